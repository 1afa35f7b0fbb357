package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_moderation_var_samp_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Serializes this order-by input for outgoing requests. Each field is sent only when it is a Present
 * instance.
 */
object Uploaded_media_moderation_var_samp_order_by_InputAdapter : Adapter<Uploaded_media_moderation_var_samp_order_by> {
  /**
   * Reading this type back is not supported, so fromJson always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Uploaded_media_moderation_var_samp_order_by =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Uploaded_media_moderation_var_samp_order_by,
  ) {
    // A field that is not a Present is skipped entirely: neither its name nor a value reaches the
    // writer.
    if (value.checkedFrameCount is Present) {
      writer.name("checkedFrameCount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.checkedFrameCount)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
