/*
 * Converts Generation_alriren_select_column values to and from JSON strings. fromJson reads a
 * string and passes it to safeValueOf, and toJson writes the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_select_column

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_alriren_select_column_ResponseAdapter :
    Adapter<Generation_alriren_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_select_column {
    // If nextString yields null, the !! throws NullPointerException before safeValueOf is reached.
    return Generation_alriren_select_column.safeValueOf(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_select_column,
  ) {
    // Writing rawValue produces the same string form that fromJson reads back.
    writer.value(value.rawValue)
  }
}
