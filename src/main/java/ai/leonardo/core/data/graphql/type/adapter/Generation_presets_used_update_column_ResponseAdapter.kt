package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generation_presets_used_update_column_ResponseAdapter : Adapter<Generation_presets_used_update_column> {
  /**
   * The !! throws if the reader yields null instead of a string. A non-null string is mapped
   * through safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_presets_used_update_column = Generation_presets_used_update_column.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_presets_used_update_column,
  ) {
    // Writes the enum's rawValue as a plain string.
    writer.value(value.rawValue)
  }
}
