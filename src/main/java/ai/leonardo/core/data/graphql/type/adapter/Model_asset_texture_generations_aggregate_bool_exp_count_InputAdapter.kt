/*
 * Writes the count part of the texture generations aggregate filter. Unlike bool_and and bool_or,
 * here arguments is optional and goes through the select_column ResponseAdapter inside an
 * Adapters.b/Adapters.a chain. Only predicate is written on every call, using the Int comparison
 * adapter rather than the Boolean one. distinct and filter follow the same Present rule as in the
 * sibling adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_aggregate_bool_exp_count
import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_bool_exp
import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_select_column
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Model_asset_texture_generations_aggregate_bool_exp_count_InputAdapter :
        Adapter<Model_asset_texture_generations_aggregate_bool_exp_count> {
  public override
      /**
       * Always throws; count filters are only sent, never read.
       */
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_generations_aggregate_bool_exp_count,
  ) {
    // A count filter with no arguments writes no arguments key, whereas bool_and and bool_or
    // always write one.
    if (value.arguments is Present) {
      writer.d0("arguments")
      Adapters.e(Adapters.b(Adapters.a(Model_asset_texture_generations_select_column_ResponseAdapter))).x(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.d0("distinct")
      Adapters.e(Adapters.i).x(writer,
          customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_generations_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.filter)
    }
    // predicate is always written and goes to Int_comparison_exp_InputAdapter, since a count is
    // compared with an Int comparison rather than a Boolean one.
    writer.d0("predicate")
    Adapters.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
