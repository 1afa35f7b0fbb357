/*
 * Serializes a Generated_image_variation_motion_stddev_order_by value into JSON input fields. It
 * covers five properties: apiDollarCost, id, mediaHeight, mediaWidth and tokenCost. Each one
 * wrapped in Optional.Present becomes a name followed by its Order_by_ResponseAdapter encoding,
 * while Absent ones are skipped. fromJson always throws, so the adapter only writes.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_stddev_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Present

public object Generated_image_variation_motion_stddev_order_by_InputAdapter :
    Adapter<Generated_image_variation_motion_stddev_order_by> {
  /**
   * Decoding is not supported for this input type, and any attempt throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_motion_stddev_order_by =
      throw IllegalStateException("Input type used in output position")

  /**
   * Writes pairs into an object the caller has already begun. Passing a value with all five
   * properties Absent writes nothing.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_motion_stddev_order_by,
  ) {
    // For example, apiDollarCost = Present(null) writes "apiDollarCost": null through nullable(),
    // while Absent omits the key altogether.
    if (value.apiDollarCost is Optional.Present) {
      writer.name("apiDollarCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.apiDollarCost)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.mediaHeight is Optional.Present) {
      writer.name("mediaHeight")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.mediaHeight)
    }
    if (value.mediaWidth is Optional.Present) {
      writer.name("mediaWidth")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.mediaWidth)
    }
    if (value.tokenCost is Optional.Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.tokenCost)
    }
  }
}
