package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Team_plan_history_arr_rel_insert_input_InputAdapter :
    Adapter<Team_plan_history_arr_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_plan_history_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_arr_rel_insert_input
  ) {
    // data is required and always written, even when the list is empty. Each element goes through
    // the insert input adapter.
    writer.name("data")
    Team_plan_history_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.data)
    // on_conflict is written only when Present. Present(null) sends an explicit null, while an
    // absent value omits the key.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Team_plan_history_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
