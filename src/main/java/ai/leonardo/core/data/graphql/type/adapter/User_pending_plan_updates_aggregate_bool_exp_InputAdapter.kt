/*
 * Writes the aggregate filter for pending plan updates, which has a single optional count field.
 * When count is set, its value goes to
 * User_pending_plan_updates_aggregate_bool_exp_count_InputAdapter, which writes the nested count
 * object. When count is absent, nothing is written at all.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_pending_plan_updates_aggregate_bool_exp_InputAdapter :
    Adapter<User_pending_plan_updates_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_pending_plan_updates_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_pending_plan_updates_aggregate_bool_exp,
  ) {
    // Absent and Present(null) differ here: only an absent count leaves out the count key.
    if (value.count is Present) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Adapters.obj(User_pending_plan_updates_aggregate_bool_exp_count_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.count)
    }
  }
}
