/*
 * Converts Generation_notes_constraint enum values to and from JSON strings. fromJson reads a
 * single string and resolves it through safeValueOf. toJson passes the value's rawValue to
 * writer.m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_notes_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Generation_notes_constraint_ResponseAdapter : a_2<Generation_notes_constraint> {
  /**
   * The !! throws NullPointerException if nextString returns null, so a JSON null cannot become a
   * constraint value.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_notes_constraint =
      Generation_notes_constraint.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_notes_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}
