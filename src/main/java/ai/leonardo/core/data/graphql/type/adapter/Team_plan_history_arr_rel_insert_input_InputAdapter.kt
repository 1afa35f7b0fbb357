/*
 * Encodes Team_plan_history_arr_rel_insert_input for mutations. The required data list is always
 * written, each element through Team_plan_history_insert_input_InputAdapter, followed by
 * on_conflict only when it is Present, encoded with Team_plan_history_on_conflict_InputAdapter.
 * Decoding is not supported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Team_plan_history_arr_rel_insert_input_InputAdapter :
    Adapter<Team_plan_history_arr_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_plan_history_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_arr_rel_insert_input
  ) {
    // data has no Present check or nullable wrapper, so its key is written on every call. It comes
    // first, before the optional on_conflict.
    writer.name("data")
    Adapters.list(Adapters.obj(Team_plan_history_insert_input_InputAdapter,
        false)).toJson(writer, customScalarAdapters, value.data)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_plan_history_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
