/*
 * Serializes the count filter of an aggregate boolean expression and cannot read one back. toJson
 * writes arguments, distinct and filter only when each is Present. It then always writes predicate
 * through Int_comparison_exp_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object User_favourite_custom_models_aggregate_bool_exp_count_InputAdapter :
    Adapter<User_favourite_custom_models_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_favourite_custom_models_aggregate_bool_exp_count = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_favourite_custom_models_aggregate_bool_exp_count
  ) {
    // arguments is handed to a chain around
    // User_favourite_custom_models_select_column_ResponseAdapter.
    if (value.arguments is Present) {
      writer.d0("arguments")
      Adapters.e(Adapters.b(Adapters.a(User_favourite_custom_models_select_column_ResponseAdapter)))
          .x(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.d0("distinct")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")
      // filter reuses the row-level bool_exp adapter, so the rules for filtering aggregated rows
      // are the same ones used for filtering rows directly.
      Adapters.e(Adapters.b(Adapters.c(User_favourite_custom_models_bool_exp_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Present check and goes straight to toJson, so it appears in every output.
    // For example, a value whose arguments, distinct and filter are all Absent still yields one
    // entry, predicate.
    writer.d0("predicate")
    Adapters.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
