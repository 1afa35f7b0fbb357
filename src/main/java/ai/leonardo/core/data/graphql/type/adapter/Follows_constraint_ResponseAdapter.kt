/*
 * Converts the Follows_constraint enum to and from its raw GraphQL string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Follows_constraint_ResponseAdapter : a_2<Follows_constraint> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Follows_constraint {
    // A JSON null here makes the !! throw NullPointerException. Any string is passed to
    // Follows_constraint.safeValueOf to obtain the enum value.
    val rawValue = reader.nextString()!! 
    return Follows_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Follows_constraint,
  ) {
    // Writes rawValue, the same string form that fromJson reads back.
    writer.m0(value.rawValue)
  }
}
