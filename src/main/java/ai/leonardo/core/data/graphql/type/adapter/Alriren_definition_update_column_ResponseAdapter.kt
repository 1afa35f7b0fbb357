/*
 * Maps Alriren_definition_update_column to and from its string form. fromJson reads one string and
 * resolves it with safeValueOf, and toJson writes the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_definition_update_column
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.m0
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Alriren_definition_update_column_ResponseAdapter : Adapter<Alriren_definition_update_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: m_2):
      Alriren_definition_update_column {
    // The !! turns a null from nextString into a NullPointerException, so a JSON null never
    // reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return Alriren_definition_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: m_2,
    `value`: Alriren_definition_update_column,
  ) {
    // Only rawValue is written, so the output is the same kind of string that fromJson takes as
    // input.
    writer.m0(value.rawValue)
  }
}
