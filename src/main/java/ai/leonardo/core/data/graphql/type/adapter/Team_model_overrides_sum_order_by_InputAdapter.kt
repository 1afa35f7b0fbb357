/*
 * Encodes Team_model_overrides_sum_order_by for outgoing requests. The id and teamId fields are
 * each written only when Present, using the shared Order_by_ResponseAdapter, and decoding throws
 * IllegalStateException.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_sum_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Team_model_overrides_sum_order_by_InputAdapter :
    Adapter<Team_model_overrides_sum_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_model_overrides_sum_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_model_overrides_sum_order_by
  ) {
    // The Present check separates an Absent field, which writes nothing at all, from one that is
    // set. With both fields Absent, the object gets no keys.
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.teamId)
    }
  }
}
