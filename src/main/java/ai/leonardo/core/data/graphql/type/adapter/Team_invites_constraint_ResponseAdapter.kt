/*
 * Converts the team-invites constraint enum to and from its raw string. Reading passes the string
 * to safeValueOf, and writing emits rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_constraint
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.r0

object Team_invites_constraint_ResponseAdapter : a_2<Team_invites_constraint> {
  /**
   * Unlike the input adapters beside it, this adapter reads as well as writes.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Team_invites_constraint = Team_invites_constraint.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Team_invites_constraint
  ) {
    writer.r0(value.rawValue)
  }
}
