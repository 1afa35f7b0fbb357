/*
 * Encodes Team_plan_history_aggregate_bool_exp for request variables. Its only field, count, is
 * written when Present by handing the nested value to
 * Team_plan_history_aggregate_bool_exp_count_InputAdapter through obj and nullable wrappers.
 * Decoding throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Team_plan_history_aggregate_bool_exp_InputAdapter :
    Adapter<Team_plan_history_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_plan_history_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_aggregate_bool_exp
  ) {
    // If count is Absent, no key is written and the object stays empty.
    if (value.count is Present) {
      writer.name("count")
      // The nested adapter writes the fields of the count expression as the value for the "count"
      // key named just above.
      Adapters.present(Adapters.nullable(Adapters.obj(Team_plan_history_aggregate_bool_exp_count_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.count)
    }
  }
}
