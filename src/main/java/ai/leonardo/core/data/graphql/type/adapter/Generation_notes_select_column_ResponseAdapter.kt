/*
 * Converts Generation_notes_select_column enum values to and from JSON strings. fromJson reads a
 * single string and resolves it with safeValueOf. toJson writes the value's rawValue through
 * writer.m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_notes_select_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Generation_notes_select_column_ResponseAdapter :
    a_2<Generation_notes_select_column> {
  /**
   * nextString may return null; the !! then throws NullPointerException instead of passing null to
   * safeValueOf.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_notes_select_column =
      Generation_notes_select_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_notes_select_column,
  ) {
    writer.m0(value.rawValue)
  }
}
