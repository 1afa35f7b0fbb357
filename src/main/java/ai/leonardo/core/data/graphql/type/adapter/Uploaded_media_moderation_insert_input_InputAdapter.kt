package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_moderation_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import support.Strings

/**
 * Row values for an insert. Every column is optional and is written only when its value is a Present,
 * so an unset column adds no key.
 */
object Uploaded_media_moderation_insert_input_InputAdapter : Adapter<Uploaded_media_moderation_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Uploaded_media_moderation_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Uploaded_media_moderation_insert_input
  ) {
    // Scalar columns use c_2 members directly. Most use f, checkResults and frameCheckResults use
    // j, checkedFrameCount uses h, and id uses g. Switching the member changes how that column is
    // encoded.
    if (value.akUUID is Present) {
      writer.name("akUUID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.akUUID)
    }
    if (value.checkResults is Present) {
      writer.name("checkResults")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.checkResults)
    }
    // checkStatus goes through NullableStringAdapter here, while its filter uses a dedicated comparison adapter.
    if (value.checkStatus is Present) {
      writer.name("checkStatus")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.checkStatus)
    }
    if (value.checkedFrameCount is Present) {
      writer.name("checkedFrameCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.checkedFrameCount)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    // Related rows are inserted through relationship input adapters. csam_moderation_reporting
    // uses the arr_rel form, while uploaded_media and user use obj_rel.
    if (value.csam_moderation_reporting is Present) {
      writer.name("csam_moderation_reporting")
      Csam_moderation_reporting_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.csam_moderation_reporting)
    }
    if (value.frameCheckResults is Present) {
      writer.name("frameCheckResults")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.frameCheckResults)
    }
    if (value.hash is Present) {
      writer.name("hash")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.hash)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.mediaType is Present) {
      writer.name("mediaType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.mediaType)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.uploadUserId is Present) {
      writer.name("uploadUserId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.uploadUserId)
    }
    if (value.uploadedMediaId is Present) {
      writer.name("uploadedMediaId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.uploadedMediaId)
    }
    if (value.uploaded_media is Present) {
      writer.name("uploaded_media")
      Uploaded_media_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.uploaded_media)
    }
    // user is built with Strings.objectFilter instead of the c_2 chain used by uploaded_media.
    if (value.user is Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
  }
}
