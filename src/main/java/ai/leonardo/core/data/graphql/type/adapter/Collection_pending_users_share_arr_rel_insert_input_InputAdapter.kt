package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_pending_users_share_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Array form of the relationship insert. Here data holds a list of rows, unlike the single-object
 * Collection form.
 */
public object Collection_pending_users_share_arr_rel_insert_input_InputAdapter :
    Adapter<Collection_pending_users_share_arr_rel_insert_input> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_pending_users_share_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_pending_users_share_arr_rel_insert_input,
  ) {
    // data is required and written as a list, with each element serialized by the pending users
    // share insert adapter.
    writer.name("data")
    Collection_pending_users_share_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.data)

    // A single on_conflict sits beside the whole data list, and it is omitted when absent.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")

      Collection_pending_users_share_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
