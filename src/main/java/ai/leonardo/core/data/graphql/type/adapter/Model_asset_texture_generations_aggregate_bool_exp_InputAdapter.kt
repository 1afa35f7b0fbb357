/*
 * Writes the aggregate filter over texture generations, which holds up to three optional nested
 * objects: bool_and, bool_or and count. Each present one is handed to its own input adapter
 * wrapped as Adapters.e(Adapters.b(Adapters.c(adapter, false))). Each nested adapter then writes
 * its own keys. Reading is not supported, because fromJson throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_aggregate_bool_exp
import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_aggregate_bool_exp_bool_and
import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_aggregate_bool_exp_bool_or
import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Model_asset_texture_generations_aggregate_bool_exp_InputAdapter :
        Adapter<Model_asset_texture_generations_aggregate_bool_exp> {
  /**
   * Throws on every call, so this aggregate filter can only be sent, never decoded.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_generations_aggregate_bool_exp,
  ) {
    // The three nested filters are independent, so any combination of them, including none, may be
    // present, and absent ones add no key.
    if (value.bool_and is Present) {
      writer.d0("bool_and")
      // Serializing the nested value is left to the bool_and input adapter; this object only picks
      // its key and the wrapping chain.
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_generations_aggregate_bool_exp_bool_and_InputAdapter,
          false))).x(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Present) {
      writer.d0("bool_or")
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_generations_aggregate_bool_exp_bool_or_InputAdapter,
          false))).x(writer, customScalarAdapters, value.bool_or)
    }
    if (value.count is Present) {
      writer.d0("count")
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_generations_aggregate_bool_exp_count_InputAdapter,
          false))).x(writer, customScalarAdapters, value.count)
    }
  }
}
