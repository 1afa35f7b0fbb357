/*
 * Writes the count condition of a pending plan updates aggregate filter. Three optional fields are
 * written only when set, and then predicate is written every time, because it is a plain value
 * rather than an Optional. The filter field reuses the full pending plan updates condition
 * adapter, so it can carry nested conditions.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_pending_plan_updates_aggregate_bool_exp_count_InputAdapter :
    Adapter<User_pending_plan_updates_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_pending_plan_updates_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_pending_plan_updates_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Present) {
      writer.name("arguments")
      // arguments is a list whose items each go through the select column enum adapter; for
      // example, two columns give a two-item array.
      Adapters.present(Adapters.nullable(Adapters.list(User_pending_plan_updates_select_column_ResponseAdapter))).toJson(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(User_pending_plan_updates_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.filter)
    }
    // There is no Present check here: predicate is set on every instance, and its key is always
    // the last one written.
    writer.name("predicate")
    Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
