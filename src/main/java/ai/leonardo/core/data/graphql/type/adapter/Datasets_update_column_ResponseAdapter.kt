/*
 * Maps the dataset update-column enum to and from its JSON string.
 * Datasets_on_conflict_InputAdapter uses it, wrapped in list(), to write update_columns as an
 * array of these strings.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Datasets_update_column_ResponseAdapter : Adapter<Datasets_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_update_column {
    // A JSON null makes !! throw before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return Datasets_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_update_column,
  ) {
    // Each element is written as its rawValue string.
    writer.value(value.rawValue)
  }
}
