package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Custom_models_update_column_ResponseAdapter : Adapter<Custom_models_update_column> {
  /**
   * A null in the stream fails at requireNonNullString instead of becoming a missing value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Custom_models_update_column {
    val rawValue = reader.requireNonNullString()

    return Custom_models_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Custom_models_update_column,
  ) {
    // Writes rawValue, the same string form that fromJson reads.
    writer.value(value.rawValue)
  }
}
