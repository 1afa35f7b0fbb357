package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_urls_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Writes ordering for generated image URLs. fromJson always throws.
 */
public object Generated_image_urls_order_by_InputAdapter : Adapter<Generated_image_urls_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_urls_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_urls_order_by,
  ) {
    // Each column is written only when it is a Present, so unset columns take no part in the
    // ordering. All three reuse Order_by_ResponseAdapter.
    if (value.asset is Present) {
      writer.name("asset")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.asset)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.thumbnail is Present) {
      writer.name("thumbnail")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.thumbnail)
    }
  }
}
