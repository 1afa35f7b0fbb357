/*
 * Writes the averaging order-by input for team invites as a JSON object and never reads one back.
 * Only the id and teamId fields can appear, and each is written through Order_by_ResponseAdapter
 * under the same c_2 wrapping.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_avg_order_by
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.g

object Team_invites_avg_order_by_InputAdapter : a_2<Team_invites_avg_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Team_invites_avg_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Team_invites_avg_order_by
  ) {
    // Each field is written only when it holds a d0_2. A value with neither field set writes no
    // keys, and one with only teamId set writes just that key.
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer, customScalarAdapters, value.id)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer, customScalarAdapters, value.teamId)
    }
  }
}
