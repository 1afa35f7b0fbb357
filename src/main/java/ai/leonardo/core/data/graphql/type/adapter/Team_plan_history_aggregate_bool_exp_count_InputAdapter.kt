/*
 * Serializes Team_plan_history_aggregate_bool_exp_count. arguments, distinct and filter are
 * optional and written only when Present, while predicate is required and is always written last
 * through Int_comparison_exp_InputAdapter. arguments is encoded as a list of
 * Team_plan_history_select_column values, filter delegates to
 * Team_plan_history_bool_exp_InputAdapter, and reading throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Team_plan_history_aggregate_bool_exp_count_InputAdapter :
    Adapter<Team_plan_history_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_plan_history_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_aggregate_bool_exp_count
  ) {
    // Key order is fixed by the sequence of checks: arguments, distinct, filter, then predicate.
    if (value.arguments is Present) {
      writer.name("arguments")
      Adapters.present(Adapters.nullable(Adapters.list(Team_plan_history_select_column_ResponseAdapter))).toJson(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_plan_history_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Present check and no nullable wrapper, so it is emitted on every call, even
    // when every optional field is Absent.
    writer.name("predicate")
    Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
