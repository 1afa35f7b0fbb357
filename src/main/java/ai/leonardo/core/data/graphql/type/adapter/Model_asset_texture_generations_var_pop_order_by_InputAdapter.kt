/*
 * Serializes a four-field ordering input into outgoing GraphQL JSON, with no way back. Each of
 * apiDollarCost, seed, teamId and tokenCost is an Optional. Only a Present one is written: its
 * name is passed to d0, then the Optional goes to x on the adapter from
 * Adapters.e(Adapters.b(Order_by_ResponseAdapter)). An unset field leaves no key behind instead of
 * an explicit null.
 */
package ai.leonardo.core.`data`.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Model_asset_texture_generations_var_pop_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Model_asset_texture_generations_var_pop_order_by_InputAdapter :
    Adapter<Model_asset_texture_generations_var_pop_order_by> {
  /**
   * Reading this type from JSON always throws, so the adapter belongs only to variable
   * serialization.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_var_pop_order_by = throw IllegalStateException("Input type used in output position")

  public override
      fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Model_asset_texture_generations_var_pop_order_by) {
    if (value.apiDollarCost is Present) {
      writer.d0("apiDollarCost")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.apiDollarCost)
    }

    if (value.seed is Present) {
      writer.d0("seed")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.seed)
    }

    if (value.teamId is Present) {
      writer.d0("teamId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.teamId)
    }

    if (value.tokenCost is Present) {
      writer.d0("tokenCost")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.tokenCost)
    }
  }
}
