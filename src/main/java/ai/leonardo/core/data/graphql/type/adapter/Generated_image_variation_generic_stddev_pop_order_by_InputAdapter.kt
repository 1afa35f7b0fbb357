/*
 * Writes a Generated_image_variation_generic_stddev_pop_order_by input object as request JSON and
 * cannot decode one. The same four optional fields, apiDollarCost, image_height, image_width and
 * tokenCost, are visited in that order. Only Present fields produce output, each as a key followed
 * by a value from Order_by_ResponseAdapter, with nullable() wrapping it.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_stddev_pop_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_variation_generic_stddev_pop_order_by_InputAdapter :
    Adapter<Generated_image_variation_generic_stddev_pop_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_generic_stddev_pop_order_by {
     // Always throws, since this type appears only as a request input and is never read.
     throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_generic_stddev_pop_order_by
  ) {
    // The Present check makes sure a key is written only when a value follows it. For example,
    // tokenCost = Present(null) alone yields just tokenCost: null.
    if(value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.apiDollarCost)
    }
    if(value.image_height is Present) {
      writer.name("image_height")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.image_height)
    }
    if(value.image_width is Present) {
      writer.name("image_width")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.image_width)
    }
    if(value.tokenCost is Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tokenCost)
    }
  }
}
