/*
 * Serializes the var_samp order-by input of generated_image_variation_unzoom into JSON fields.
 * fromJson throws because the type is never read from a response.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_var_samp_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * order by var_samp() on columns of table "generated_image_variation_unzoom"
 */
public object Generated_image_variation_unzoom_var_samp_order_by_InputAdapter :
    Adapter<Generated_image_variation_unzoom_var_samp_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_var_samp_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_var_samp_order_by,
  ): Unit {
    // When amount is Present, the output is the amount key followed by the value written through
    // Order_by_ResponseAdapter. When amount is absent, toJson writes nothing.
    if (value.amount is Present) {
      writer.name("amount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
