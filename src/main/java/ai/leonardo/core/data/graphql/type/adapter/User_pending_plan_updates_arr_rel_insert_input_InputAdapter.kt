package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object User_pending_plan_updates_arr_rel_insert_input_InputAdapter :
    Adapter<User_pending_plan_updates_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_pending_plan_updates_arr_rel_insert_input {
    // Always throws, because inputs are write-only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_pending_plan_updates_arr_rel_insert_input
  ) {
    // data is required and always written, and every element goes through the insert input
    // adapter.
    writer.name("data")
    User_pending_plan_updates_insert_input_InputAdapter.obj(false).list().toJson(writer,
        customScalarAdapters, value.data)
    // on_conflict is optional and left out entirely when absent.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      
          User_pending_plan_updates_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer,
              customScalarAdapters, value.on_conflict)
    }
  }
}
