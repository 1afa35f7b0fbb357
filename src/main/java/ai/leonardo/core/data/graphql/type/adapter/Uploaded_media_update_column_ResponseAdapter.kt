/*
 * Maps Uploaded_media_update_column values to and from JSON strings. fromJson reads one string and
 * looks it up with safeValueOf, and toJson hands the stored rawValue to m0.
 * Uploaded_media_on_conflict_InputAdapter uses it for update_columns.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_update_column


import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Uploaded_media_update_column_ResponseAdapter : a_2<Uploaded_media_update_column> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Uploaded_media_update_column {
    // The !! makes a JSON null fail here with NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return Uploaded_media_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Uploaded_media_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
