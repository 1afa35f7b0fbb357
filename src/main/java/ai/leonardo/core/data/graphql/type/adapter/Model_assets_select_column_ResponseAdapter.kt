/*
 * Converts Model_assets_select_column to and from its raw string. toJson passes rawValue to
 * writer.m0, and fromJson reads a string and hands it to safeValueOf.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_select_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Model_assets_select_column_ResponseAdapter : a_2<Model_assets_select_column> {
  /**
   * The !! after nextString() throws NullPointerException if the reader yields null instead of a
   * string.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Model_assets_select_column =
      Model_assets_select_column.safeValueOf(reader.nextString()!!)
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Model_assets_select_column,
  ) {
    writer.m0(value.rawValue)
  }
}
