/*
 * Serializes a nested insert payload for blocked users: a required data list of row objects plus
 * an optional on_conflict object. Reading is rejected because the type is input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Blocked_users_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Blocked_users_arr_rel_insert_input_InputAdapter :
    Adapter<Blocked_users_arr_rel_insert_input> {
  public override fun `fromJson`(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Blocked_users_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun `toJson`(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Blocked_users_arr_rel_insert_input,
  ) {
    // data is always written, with each row as its own object. An empty list still yields
    // "data":[] because no Present check guards it.
    writer.name("data")
    Adapters.list(Adapters.obj(Blocked_users_insert_input_InputAdapter,
        false)).toJson(writer, customScalarAdapters, value.data)
    // on_conflict is sent only when Present. This lets the caller choose between omitting the
    // clause and sending an explicit null.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Blocked_users_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
