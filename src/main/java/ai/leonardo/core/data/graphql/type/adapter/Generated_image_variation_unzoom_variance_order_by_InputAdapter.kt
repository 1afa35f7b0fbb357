/*
 * Writes the variance order-by input of generated_image_variation_unzoom as JSON and throws on any
 * attempt to read it. Its only field, amount, is emitted when Present and passed to
 * Order_by_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_variance_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * order by variance() on columns of table "generated_image_variation_unzoom"
 */
public object Generated_image_variation_unzoom_variance_order_by_InputAdapter :
    Adapter<Generated_image_variation_unzoom_variance_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_variance_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_variance_order_by,
  ): Unit {
    if (value.amount is Present) {
      writer.name("amount")
      // The name is written just before this call, and the two steps must stay in that order so
      // the value pairs with the amount key.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
