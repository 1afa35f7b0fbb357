/*
 * Writes the average-based ordering input as a JSON object whose keys are numeric columns, each
 * mapped to an ordering value. Every field is Optional and is emitted only when Present, so an
 * all-Absent value adds no keys. Parsing is rejected because the type is input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_avg_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Model_asset_texture_generations_avg_order_by_InputAdapter :
    Adapter<Model_asset_texture_generations_avg_order_by> {
  /**
   * Always throws; only the serializing direction is valid for this type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_avg_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Model_asset_texture_generations_avg_order_by,
  ) {
    // All four columns go through the same Order_by_ResponseAdapter chain, each guarded by its own
    // Present check. A new column needs another guarded block like these, and keys come out in
    // this fixed order.
    if (value.apiDollarCost is Present) {
      writer.d0("apiDollarCost")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.apiDollarCost)
    }
    if (value.seed is Present) {
      writer.d0("seed")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.seed)
    }
    if (value.teamId is Present) {
      writer.d0("teamId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.teamId)
    }
    if (value.tokenCost is Present) {
      writer.d0("tokenCost")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.tokenCost)
    }
  }
}
