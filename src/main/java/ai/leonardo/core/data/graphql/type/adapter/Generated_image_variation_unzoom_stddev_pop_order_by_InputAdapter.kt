/*
 * Serializes the stddev_pop order-by input of generated_image_variation_unzoom as JSON fields.
 * Reading it is not supported and throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_stddev_pop_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * order by stddev_pop() on columns of table "generated_image_variation_unzoom"
 */
public object Generated_image_variation_unzoom_stddev_pop_order_by_InputAdapter :
    Adapter<Generated_image_variation_unzoom_stddev_pop_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_stddev_pop_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_stddev_pop_order_by,
  ): Unit {
    // An absent amount writes neither the name nor a value, so an unset field leaves no amount key
    // at all. A Present wrapper writes the key and hands the value to the wrapped
    // Order_by_ResponseAdapter.
    if (value.amount is Present) {
      writer.name("amount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
