package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_moderation_variance_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Same rules as the var_samp order-by: only Present fields are written, in the fixed order
 * checkedFrameCount then id.
 */
object Uploaded_media_moderation_variance_order_by_InputAdapter :
    Adapter<Uploaded_media_moderation_variance_order_by> {
  /**
   * This type is only ever written, so reading it always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Uploaded_media_moderation_variance_order_by =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Uploaded_media_moderation_variance_order_by,
  ) {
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
