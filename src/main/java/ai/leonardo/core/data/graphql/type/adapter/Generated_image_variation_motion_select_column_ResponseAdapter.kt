/*
 * Converts Generated_image_variation_motion_select_column between a JSON string and the Kotlin
 * type. fromJson maps the string through safeValueOf, and toJson writes the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_variation_motion_select_column_ResponseAdapter :
    Adapter<Generated_image_variation_motion_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_motion_select_column {
    // The !! throws NullPointerException if the reader yields a null string.
    val string = reader.nextString()!!
    return Generated_image_variation_motion_select_column.safeValueOf(string)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_motion_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
