/*
 * Converts Style_update_column values to and from their raw JSON strings. fromJson reads a string
 * and resolves it through Style_update_column.safeValueOf, and toJson emits the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Style_update_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Style_update_column_ResponseAdapter : a_2<Style_update_column> {
  override
      fun fromJson(reader: f_2, customScalarAdapters: m_2): Style_update_column {
    // If nextString returns null, the !! throws NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return Style_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Style_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
