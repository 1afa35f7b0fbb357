/*
 * Converts Teams_select_column values to and from strings for Apollo. fromJson reads one string
 * and returns the result of Teams_select_column.safeValueOf. toJson passes the value's rawValue to
 * writer.m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_select_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Teams_select_column_ResponseAdapter : a_2<Teams_select_column> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Teams_select_column {
    // The !! operator throws NullPointerException if nextString returns null, before safeValueOf
    // is ever called.
    val rawValue = reader.nextString()!!
    return Teams_select_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Teams_select_column,
  ) {
    writer.m0(value.rawValue)
  }
}
