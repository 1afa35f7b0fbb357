/*
 * Converts Api_keys_update_column to and from a JSON string. Api_keys_on_conflict_InputAdapter
 * uses it inside a list to write update_columns, so each column appears there as its rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_update_column

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Api_keys_update_column_ResponseAdapter : Adapter<Api_keys_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Api_keys_update_column {
    // The !! makes a null string fail here with a NullPointerException.
    val rawValue = reader.nextString()!!
    return Api_keys_update_column.Companion.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Api_keys_update_column,
  ) {
    writer.value(value.rawValue)
  }
}
