/*
 * Converts Teams_metadata_select_column enum values to and from their JSON string form. fromJson
 * reads a string and maps it through safeValueOf, and toJson passes the constant's rawValue to the
 * writer. It is a response adapter, so reading is supported here, unlike the input adapters beside
 * it.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_metadata_select_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Teams_metadata_select_column_ResponseAdapter : a_2<Teams_metadata_select_column> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Teams_metadata_select_column {
    // The !! throws NullPointerException whenever nextString returns null, so safeValueOf is only
    // ever called with a non-null string.
    val value = reader.nextString()!!
        return Teams_metadata_select_column.safeValueOf(value)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Teams_metadata_select_column,
  ) {
    writer.m0(value.rawValue)
  }
}
