/*
 * Converts Team_membership_constraint values to and from their raw string form. fromJson reads
 * with nextString and passes the result to safeValueOf, and toJson hands rawValue to m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Team_membership_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Team_membership_constraint_ResponseAdapter : a_2<Team_membership_constraint> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Team_membership_constraint {
    // The !! operator makes a JSON null fail here with a NullPointerException, so it never reaches
    // safeValueOf.
    val _string = reader.nextString()!!
    return Team_membership_constraint.safeValueOf(_string)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Team_membership_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}
