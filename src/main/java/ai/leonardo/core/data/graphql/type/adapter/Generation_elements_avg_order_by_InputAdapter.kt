/*
 * Writes a Generation_elements_avg_order_by input value as JSON entries, one for each field the
 * caller marked Present. All five fields, id, loraId, orderApplied, userLoraId and weightApplied,
 * follow the same pattern: the key goes to d0, then the value goes through
 * Order_by_ResponseAdapter wrapped by ApolloAdapters.b and ApolloAdapters.e. Parsing is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_avg_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Generation_elements_avg_order_by_InputAdapter :
    Adapter<Generation_elements_avg_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_elements_avg_order_by {
    // Reading is refused; any fromJson call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_elements_avg_order_by,
  ) {
    // Example: a value with id and weightApplied Present and the rest Absent yields two keys, id
    // then weightApplied; with all five Absent nothing is written.
    if (value.id is Present) {
      writer.d0("id")
      ApolloAdapters.e(ApolloAdapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.id)
    }
    if (value.loraId is Present) {
      writer.d0("loraId")
      ApolloAdapters.e(ApolloAdapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.loraId)
    }
    if (value.orderApplied is Present) {
      writer.d0("orderApplied")
      ApolloAdapters.e(ApolloAdapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.orderApplied)
    }
    if (value.userLoraId is Present) {
      writer.d0("userLoraId")
      ApolloAdapters.e(ApolloAdapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.userLoraId)
    }
    // weightApplied is checked last, so it is the final key whenever it is present.
    if (value.weightApplied is Present) {
      writer.d0("weightApplied")
      ApolloAdapters.e(ApolloAdapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.weightApplied)
    }
  }
}
