/*
 * Writes the array-relationship insert input for pending user shares. The required "data" is
 * written as a list, with each element passed to
 * Collection_pending_users_share_insert_input_InputAdapter. It then adds "on_conflict" through the
 * matching conflict adapter only when Present. It never deserializes.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_pending_users_share_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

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
    // data has no Optional wrapper, so the key is written on every call. An empty list still
    // produces the key with an empty array.
    writer.name("data")
    Adapters.list(Adapters.obj(Collection_pending_users_share_insert_input_InputAdapter,
        false)).toJson(writer, customScalarAdapters, value.data)

    // Skipping this block when on_conflict is Absent leaves data as the only key.
    if (value.on_conflict is Present<*>) {
      writer.name("on_conflict")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
