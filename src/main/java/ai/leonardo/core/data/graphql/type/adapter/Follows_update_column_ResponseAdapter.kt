package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Follows_update_column_ResponseAdapter : Adapter<Follows_update_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Follows_update_column {
    // Both directions work on rawValue; the mapping to enum constants is done by safeValueOf.
    val rawValue = reader.nextString()!! 
    return Follows_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Follows_update_column,
  ) {
    // Writes the raw value that fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
