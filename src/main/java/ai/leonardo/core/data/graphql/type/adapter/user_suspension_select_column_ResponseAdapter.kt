/*
 * Reads and writes the user_suspension_select_column enum as its raw string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.user_suspension_select_column

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Maps the enum to and from its raw string; an unknown string reads as UNKNOWN__.
 */
@Suppress("ClassName")
internal object user_suspension_select_column_ResponseAdapter : a_2<user_suspension_select_column> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): user_suspension_select_column =
    user_suspension_select_column.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: user_suspension_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
