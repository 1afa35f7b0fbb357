/*
 * Writes one Csam_moderation_reporting_insert_input row as request JSON; it is never read back,
 * and fromJson throws. Each of the seven columns is written only when Present, so a row can carry
 * any subset of them. A Present that holds null still emits its key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Csam_moderation_reporting_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

object Csam_moderation_reporting_insert_input_InputAdapter : Adapter<Csam_moderation_reporting_insert_input>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Csam_moderation_reporting_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Csam_moderation_reporting_insert_input,
  ) {
    if (value.createdAt is Present<*>) {
      writer.d0("createdAt")
      // createdAt, s3FileKey, s3FileStatus and userId share the Adapters.e(Adapters.f) chain. id,
      // initImageModerationId and uploadedMediaModerationId use Adapters.g instead.
      Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is Present<*>) {
      writer.d0("id")
      Adapters.e(Adapters.g).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.initImageModerationId is Present<*>) {
      writer.d0("initImageModerationId")
      Adapters.e(Adapters.g).toJson(writer, customScalarAdapters, value.initImageModerationId)
    }
    if (value.s3FileKey is Present<*>) {
      writer.d0("s3FileKey")
      Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value.s3FileKey)
    }
    if (value.s3FileStatus is Present<*>) {
      writer.d0("s3FileStatus")
      Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value.s3FileStatus)
    }
    if (value.uploadedMediaModerationId is Present<*>) {
      writer.d0("uploadedMediaModerationId")
      Adapters.e(Adapters.g).toJson(writer, customScalarAdapters, value.uploadedMediaModerationId)
    }
    // Here userId goes through Adapters.f as a plain value, whereas in the bool_exp filter the
    // same name takes a Uuid comparison object.
    if (value.userId is Present<*>) {
      writer.d0("userId")
      Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
