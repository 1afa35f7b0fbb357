/*
 * Serializes an ordering input into fields inside a JSON object that the caller has already
 * opened. Each of its five column keys may carry a sort direction. Every property is an Optional,
 * and only Present ones get a key, so the server receives just the columns the caller set, always
 * in the order id, loraId, orderApplied, userLoraId, weightApplied. Decoding is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_variance_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_elements_variance_order_by_InputAdapter :
    Adapter<Generation_elements_variance_order_by> {
  /**
   * Input objects go only from client to server here, so asking this adapter to read one throws at
   * once instead of returning a value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_elements_variance_order_by = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_elements_variance_order_by,
  ) {
    // If id is Absent, neither the name nor the value is written. A Present wrapping null still
    // writes "id" and hands null to the nullable-wrapped Order_by_ResponseAdapter.
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.id)
    }

    if (value.loraId is Present) {
      writer.name("loraId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.loraId)
    }

    if (value.orderApplied is Present) {
      writer.name("orderApplied")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.orderApplied)
    }

    if (value.userLoraId is Present) {
      writer.name("userLoraId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.userLoraId)
    }

    if (value.weightApplied is Present) {
      writer.name("weightApplied")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.weightApplied)
    }
  }
}
