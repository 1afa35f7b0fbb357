package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Style_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Style_update_column_ResponseAdapter : Adapter<Style_update_column> {
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Style_update_column {
    // A JSON null makes the !! throw NullPointerException instead of producing a value.
    val rawValue = reader.nextString()!!
    return Style_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Style_update_column,
  ) {
    // Writes rawValue, the same string form that fromJson hands to safeValueOf.
    writer.value(value.rawValue)
  }
}
