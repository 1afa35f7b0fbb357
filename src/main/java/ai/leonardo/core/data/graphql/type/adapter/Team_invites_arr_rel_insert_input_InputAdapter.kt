/*
 * Writes the wrapper used to insert team invites through a relation as a JSON object, and never
 * reads one back. The data field is always written through the insert-input adapter with an extra
 * c_2.a layer. on_conflict is written only when it holds a d0_2, through the on-conflict adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_arr_rel_insert_input
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.g
import ai.leonardo.core.data.graphql.adapter.j

object Team_invites_arr_rel_insert_input_InputAdapter : a_2<Team_invites_arr_rel_insert_input> {
  /**
   * Always throws, because this type only goes out in requests; meeting it while reading a
   * response is an error.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Team_invites_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Team_invites_arr_rel_insert_input
  ) {
    writer.d0("data")
    // data has no d0_2 guard, so every value must carry it.
    c_2.a(c_2.c(Team_invites_insert_input_InputAdapter, false)).j(writer, customScalarAdapters, value.data)
    if (value.on_conflict is d0_2) {
      writer.d0("on_conflict")
      c_2.e(c_2.b(c_2.c(Team_invites_on_conflict_InputAdapter, false))).g(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
