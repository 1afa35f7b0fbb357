/*
 * Serializes the Loras_categories_variance_order_by input object. Its write logic matches the
 * var_pop and var_samp order-by adapters, with categoryId and loraId each ordered through
 * Order_by_ResponseAdapter, and only toJson does work.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_categories_variance_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional.Absent

public object Loras_categories_variance_order_by_InputAdapter :
    Adapter<Loras_categories_variance_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_categories_variance_order_by {
    // Any call to fromJson throws IllegalStateException, since this input type is never read from
    // a response.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_categories_variance_order_by
  ) {
    if (value.categoryId is Present) {
      writer.d0("categoryId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.categoryId)
    }
    // This check is separate from the categoryId check, so either field can be sent alone, and the
    // key order stays categoryId then loraId.
    if (value.loraId is Present) {
      writer.d0("loraId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.loraId)
    }
  }
}
