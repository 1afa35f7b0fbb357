/*
 * Serializes the array-relationship insert payload for user_suspension rows. data is handled on
 * every call through User_suspension_insert_input_InputAdapter, and on_conflict is added only when
 * Present, via User_suspension_on_conflict_InputAdapter. fromJson always throws because the type
 * is input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_suspension_arr_rel_insert_input
import com.apollographql.apollo.api.Optional.Present as D_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as l_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.b
import ai.leonardo.core.data.graphql.adapter.c
import ai.leonardo.core.data.graphql.adapter.k0

internal object User_suspension_arr_rel_insert_input_InputAdapter : a_2<User_suspension_arr_rel_insert_input> {
  override fun fromJson(reader: f_2, customScalarAdapters: l_2): User_suspension_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: l_2, value: User_suspension_arr_rel_insert_input) {
    // data is not Optional, so it has no presence check, and its name always reaches writer.k0
    // before on_conflict.
    writer.k0("data")
    c_2.a(c_2.c(User_suspension_insert_input_InputAdapter, false)).c(writer, customScalarAdapters, value.data)
    // An Absent on_conflict leaves data as the only field written.
    if (value.on_conflict is D_2) {
      writer.k0("on_conflict")
      c_2.e(c_2.b(c_2.c(User_suspension_on_conflict_InputAdapter, false))).b(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
