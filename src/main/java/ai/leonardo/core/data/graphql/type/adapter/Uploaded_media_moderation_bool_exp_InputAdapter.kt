package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_moderation_bool_exp
import app.config.ExpressionHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import support.Strings

/**
 * Filter over moderation rows. Only fields holding a Present are written, so an unset filter field
 * never appears as a key.
 */
object Uploaded_media_moderation_bool_exp_InputAdapter : Adapter<Uploaded_media_moderation_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Uploaded_media_moderation_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Uploaded_media_moderation_bool_exp
  ) {
    // _and, _not and _or reuse this same adapter, so nesting depth follows the value's own nesting
    // with no limit here. _and and _or add one more StringAdapter layer than _not.
    if (value._and is Present) {
      writer.name("_and")
      Uploaded_media_moderation_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Uploaded_media_moderation_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Uploaded_media_moderation_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // From here several fields get their adapter from ExpressionHelpers or Strings, passing the
    // comparison adapter and false. They do not use the ....obj().nullable().present() chain that _not
    // or checkResults use.
    if (value.akUUID is Present) {
      writer.name("akUUID")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.akUUID)
    }
    // checkResults and frameCheckResults share the Jsonb comparison adapter.
    if (value.checkResults is Present) {
      writer.name("checkResults")
      Jsonb_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.checkResults)
    }
    if (value.checkStatus is Present) {
      writer.name("checkStatus")
      S3_UPLOAD_MODERATION_RESULT_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.checkStatus)
    }
    if (value.checkedFrameCount is Present) {
      writer.name("checkedFrameCount")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.checkedFrameCount)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.csam_moderation_reporting is Present) {
      writer.name("csam_moderation_reporting")
      Csam_moderation_reporting_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.csam_moderation_reporting)
    }
    // The aggregate filter has its own adapter, separate from csam_moderation_reporting above. The
    // two keys are independent, and both may be written.
    if (value.csam_moderation_reporting_aggregate is Present) {
      writer.name("csam_moderation_reporting_aggregate")
      Csam_moderation_reporting_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.csam_moderation_reporting_aggregate)
    }
    if (value.frameCheckResults is Present) {
      writer.name("frameCheckResults")
      Jsonb_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.frameCheckResults)
    }
    if (value.hash is Present) {
      writer.name("hash")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.hash)
    }
    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.mediaType is Present) {
      writer.name("mediaType")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.mediaType)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.uploadUserId is Present) {
      writer.name("uploadUserId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.uploadUserId)
    }
    if (value.uploadedMediaId is Present) {
      writer.name("uploadedMediaId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.uploadedMediaId)
    }
    // uploaded_media and user filter on related rows through their own bool_exp adapters, not a
    // comparison adapter.
    if (value.uploaded_media is Present) {
      writer.name("uploaded_media")
      Uploaded_media_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.uploaded_media)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
  }
}
