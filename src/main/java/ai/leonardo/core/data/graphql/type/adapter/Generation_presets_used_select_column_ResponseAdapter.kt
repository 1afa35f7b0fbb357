/*
 * Converts Generation_presets_used_select_column values to and from JSON strings. Reading passes
 * the next string to safeValueOf, and writing passes the value's rawValue to the writer.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_select_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Generation_presets_used_select_column_ResponseAdapter : a_2<Generation_presets_used_select_column> {
  /**
   * The !! turns a JSON null at this position into a NullPointerException instead of a value.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_presets_used_select_column = Generation_presets_used_select_column.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Generation_presets_used_select_column,
  ) {
    writer.m0(value.rawValue)
  }
}
