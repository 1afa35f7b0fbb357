/*
 * Writes the average-ordering input for generic image variations, with one optional sort direction
 * for each of four columns. Each field is checked for Present and, if set, written as its key
 * followed by a value from Order_by_ResponseAdapter wrapped in present and nullable. toJson opens
 * no object itself, so the writer must already be inside one when it is called.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_avg_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

internal object Generated_image_variation_generic_avg_order_by_InputAdapter :
        Adapter<Generated_image_variation_generic_avg_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_generic_avg_order_by {
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generated_image_variation_generic_avg_order_by
  ) {
    // Keys come out in this fixed order, whatever order the caller set them in. For example, with
    // only tokenCost and apiDollarCost Present, the object gets apiDollarCost first, then
    // tokenCost, and nothing for the two image fields.
    if(value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.apiDollarCost)
    }

    if(value.image_height is Present) {
      writer.name("image_height")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.image_height)
    }

    if(value.image_width is Present) {
      writer.name("image_width")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.image_width)
    }

    if(value.tokenCost is Present) {
      writer.name("tokenCost")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.tokenCost)
    }
  }
}
