/*
 * Converts Users_update_column between its JSON string form and the enum. fromJson reads one
 * string and maps it through safeValueOf, and `!!` throws NullPointerException if the reader
 * yields null. toJson writes the value's rawValue string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Users_update_column

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Users_update_column_ResponseAdapter : Adapter<Users_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Users_update_column = reader.nextString()!!.let {
    Users_update_column.safeValueOf(it)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Users_update_column,
  ) {
    writer.value(value.rawValue)
  }
}
