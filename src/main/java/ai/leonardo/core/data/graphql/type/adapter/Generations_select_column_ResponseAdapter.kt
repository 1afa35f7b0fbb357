/*
 * Converts a Generations_select_column to and from a bare JSON string. Reading takes the next
 * string token and resolves it with safeValueOf, and writing emits the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_select_column

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2


import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Generations_select_column_ResponseAdapter :
    a_2<Generations_select_column> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generations_select_column {
    // The !! makes a JSON null throw NullPointerException instead of producing a value.
    val rawValue = reader.nextString()!!
    return Generations_select_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generations_select_column,
  ) {
    // Output is only the rawValue string, with no surrounding object.
    writer.m0(value.rawValue)
  }
}
