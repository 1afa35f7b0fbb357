/*
 * Converts Model_assets_update_column to and from its raw string. fromJson reads a string and
 * hands it to safeValueOf, and toJson passes rawValue to writer.m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_update_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Model_assets_update_column_ResponseAdapter : a_2<Model_assets_update_column> {
  /**
   * nextString() followed by !! throws NullPointerException when the reader yields null, before
   * safeValueOf is reached.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Model_assets_update_column =
      Model_assets_update_column.safeValueOf(reader.nextString()!!)
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Model_assets_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
