/*
 * Converts User_loras_select_column values to and from a JSON string. toJson passes rawValue to
 * writer.m0, and fromJson reads a string and hands it to safeValueOf, so both directions work on
 * the same raw string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_select_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object User_loras_select_column_ResponseAdapter : a_2<User_loras_select_column> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_loras_select_column {
    // A JSON null makes nextString return null, and the !! then throws NullPointerException before
    // safeValueOf is reached.
    val `value` = reader.nextString()!!
    return User_loras_select_column.safeValueOf(value)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_loras_select_column,
  ) {
    writer.m0(value.rawValue)
  }
}
