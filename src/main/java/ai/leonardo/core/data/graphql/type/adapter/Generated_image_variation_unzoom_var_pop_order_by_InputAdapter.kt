/*
 * Emits the var_pop order-by input for generated_image_variation_unzoom as JSON. It holds no state
 * and supports only writing.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_var_pop_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * order by var_pop() on columns of table "generated_image_variation_unzoom"
 */
public object Generated_image_variation_unzoom_var_pop_order_by_InputAdapter :
    Adapter<Generated_image_variation_unzoom_var_pop_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_var_pop_order_by {
    // Reading is never valid for this input-only type, so the method throws IllegalStateException
    // every time instead of returning a value.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_var_pop_order_by,
  ): Unit {
    // amount is written only when it is Present, and otherwise the field is skipped.
    if (value.amount is Present) {
      writer.name("amount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
