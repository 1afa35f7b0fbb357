/*
 * Converts Teams_metadata_constraint enum values to and from their JSON string form. fromJson
 * reads a string and maps it with safeValueOf, and toJson hands the writer the constant's
 * rawValue. Unlike the input adapters here it supports both directions, and
 * Teams_metadata_on_conflict_InputAdapter calls its toJson directly.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_metadata_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Teams_metadata_constraint_ResponseAdapter : a_2<Teams_metadata_constraint> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Teams_metadata_constraint {
    // The !! throws NullPointerException whenever nextString returns null, so safeValueOf only
    // ever receives a non-null string.
    val value = reader.nextString()!!
        return Teams_metadata_constraint.safeValueOf(value)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Teams_metadata_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}
