/*
 * Converts a GraphQL enum naming an updatable column between its JSON string and the typed value:
 * fromJson resolves the string with safeValueOf, and toJson writes rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_variation_upscales_update_column_ResponseAdapter :
    Adapter<Generated_image_variation_upscales_update_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_upscales_update_column {
    // The !! makes a JSON null throw, so no null value is ever returned.
    val rawValue = reader.nextString()!!
    return Generated_image_variation_upscales_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_upscales_update_column,
  ) {
    writer.value(value.rawValue)
  }
}
