/*
 * Maps Loras_update_column to and from a JSON string. Reading hands the string to safeValueOf;
 * writing hands rawValue to writer.m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_update_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Loras_update_column_ResponseAdapter : a_2<Loras_update_column> {
  /**
   * nextString() may return null, and the !! turns a JSON null into a NullPointerException.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Loras_update_column = Loras_update_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Loras_update_column
  ) {
    writer.m0(value.rawValue)
  }
}
