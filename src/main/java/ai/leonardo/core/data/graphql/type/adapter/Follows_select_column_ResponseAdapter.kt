/*
 * Converts the Follows_select_column enum to and from its raw GraphQL string form.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_select_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Follows_select_column_ResponseAdapter : a_2<Follows_select_column> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Follows_select_column {
    // If nextString() returns null, the !! throws NullPointerException. Otherwise safeValueOf maps
    // the string to a Follows_select_column.
    val rawValue = reader.nextString()!! 
    return Follows_select_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Follows_select_column,
  ) {
    // Writes rawValue, so a value read by fromJson is written back as the same string.
    writer.m0(value.rawValue)
  }
}
