/*
 * Reads and writes the collection update-column enum as its raw JSON string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_update_column

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_update_column_ResponseAdapter : Adapter<Collection_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_update_column {
    // A JSON null makes nextString return null, and the !! throws a NullPointerException before
    // safeValueOf runs.
    val rawValue = reader.nextString()!!
    return Collection_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_update_column,
  ) {
    // Writes only the rawValue text.
    writer.value(value.rawValue)
  }
}
