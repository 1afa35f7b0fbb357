package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generations_select_column_ResponseAdapter :
    Adapter<Generations_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generations_select_column {
    // The string read here becomes the typed value through safeValueOf.
    val rawValue = reader.nextString()!!
    return Generations_select_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_select_column,
  ) {
    // Writes rawValue, the string form fromJson reads back.
    writer.value(value.rawValue)
  }
}
