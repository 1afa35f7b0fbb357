/*
 * Serializes a Team_invites_on_conflict input object into JSON for an outgoing GraphQL request and
 * never reads one back. The constraint field is passed to the writer unconditionally and first,
 * through Team_invites_constraint_ResponseAdapter. The update_columns and where fields follow only
 * when they hold Optional.Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Team_invites_on_conflict_InputAdapter : a_2<Team_invites_on_conflict> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Team_invites_on_conflict {
    // Deserialization is refused outright with IllegalStateException, so this adapter works in the
    // write direction only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Team_invites_on_conflict,
  ) {
    writer.d0("constraint")
    Team_invites_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // A field that is not Optional.Present is skipped entirely, with neither its name nor a value
    // passed to the writer.
    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      c_2.e(c_2.a(Team_invites_update_column_ResponseAdapter)).x(writer, customScalarAdapters, value.update_columns)
    }
    if (value.`where` is d0_2) {
      writer.d0("where")
      c_2.e(c_2.b(c_2.c(Team_invites_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.`where`)
    }
  }
}
