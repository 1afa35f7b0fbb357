/*
 * Writes the sum order-by input of generated_image_variation_unzoom as a JSON field and rejects
 * reads. toJson checks whether amount is Present before writing, so an unset amount yields no key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_sum_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * order by sum() on columns of table "generated_image_variation_unzoom"
 */
public object Generated_image_variation_unzoom_sum_order_by_InputAdapter :
    Adapter<Generated_image_variation_unzoom_sum_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_sum_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_sum_order_by,
  ): Unit {
    if (value.amount is Present) {
      writer.name("amount")
      // value.amount is passed still wrapped, which is why Order_by_ResponseAdapter is placed
      // inside the present and nullable adapters here.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
