/*
 * Converts Generation_style_select_column values to and from their string form. Unlike the input
 * adapters, this one works in both directions.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_style_select_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Generation_style_select_column_ResponseAdapter :
    a_2<Generation_style_select_column> {
  /**
   * The string read from the reader is forced non-null with !!, so a null result throws
   * NullPointerException. Otherwise the string is mapped through safeValueOf.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_style_select_column = Generation_style_select_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_style_select_column,
  ) {
    // The column is written as its rawValue string, which is the form fromJson passes to
    // safeValueOf.
    writer.m0(value.rawValue)
  }
}
