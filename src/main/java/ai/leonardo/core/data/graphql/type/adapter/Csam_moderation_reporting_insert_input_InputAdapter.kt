package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Csam_moderation_reporting_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Write-only row insert, so fromJson throws. All columns are optional and only Present ones are
 * written, so a column left out is omitted from the row.
 */
object Csam_moderation_reporting_insert_input_InputAdapter : Adapter<Csam_moderation_reporting_insert_input>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Csam_moderation_reporting_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Csam_moderation_reporting_insert_input,
  ) {
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    // id and the two moderation id columns use a different scalar adapter from the text and
    // timestamp columns. These are the columns the bool_exp adapter compares as bigint.
    if (value.id is Present) {
      writer.name("id")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.initImageModerationId is Present) {
      writer.name("initImageModerationId")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.initImageModerationId)
    }
    if (value.s3FileKey is Present) {
      writer.name("s3FileKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.s3FileKey)
    }
    if (value.s3FileStatus is Present) {
      writer.name("s3FileStatus")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.s3FileStatus)
    }
    if (value.uploadedMediaModerationId is Present) {
      writer.name("uploadedMediaModerationId")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.uploadedMediaModerationId)
    }
    if (value.userId is Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
