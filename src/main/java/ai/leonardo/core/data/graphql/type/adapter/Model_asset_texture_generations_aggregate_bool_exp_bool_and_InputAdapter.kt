/*
 * Writes the bool_and part of the texture generations aggregate filter. The keys arguments and
 * predicate are written on every call, because they have no Present check. distinct and filter
 * appear only when Present. The predicate goes to the Boolean comparison adapter, and filter goes
 * back to the texture generations bool_exp adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_aggregate_bool_exp_bool_and
import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Model_asset_texture_generations_aggregate_bool_exp_bool_and_InputAdapter :
        Adapter<Model_asset_texture_generations_aggregate_bool_exp_bool_and> {
  public override
      /**
       * Always throws; this type is only ever written.
       */
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_aggregate_bool_exp_bool_and {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_generations_aggregate_bool_exp_bool_and,
  ) {
    // arguments has no Present check, so the key is written on every call. Its value goes straight
    // to a ResponseAdapter's toJson without any Adapters wrapping.
    writer.d0("arguments")
    Model_asset_texture_generations_select_column_model_asset_texture_generations_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.d0("distinct")
      Adapters.e(Adapters.i).x(writer,
          customScalarAdapters, value.distinct)
    }
    // The nested filter goes back into the general texture generations bool_exp adapter, so a
    // filter may hold further conditions of that type.
    if (value.filter is Present) {
      writer.d0("filter")
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_generations_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.filter)
    }
    // predicate is written on every call and calls toJson directly on Adapters.c(..., false)
    // rather than going through x, because it is not wrapped in an Optional check.
    writer.d0("predicate")
    Adapters.c(Boolean_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
