/*
 * Writes the input used to insert a batch of pending plan updates through an array relationship: a
 * required data list followed by an optional on_conflict object. The insert input adapter writes
 * each data element, and the on_conflict adapter writes on_conflict when it is set.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_pending_plan_updates_arr_rel_insert_input_InputAdapter :
    Adapter<User_pending_plan_updates_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_pending_plan_updates_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_pending_plan_updates_arr_rel_insert_input
  ) {
    // data is written unconditionally, so an empty list still produces a data key with an empty
    // array.
    writer.name("data")
    Adapters.list(Adapters.obj(User_pending_plan_updates_insert_input_InputAdapter, false)).toJson(writer,
        customScalarAdapters, value.data)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      
          Adapters.present(Adapters.nullable(Adapters.obj(User_pending_plan_updates_on_conflict_InputAdapter, false))).toJson(writer,
              customScalarAdapters, value.on_conflict)
    }
  }
}
