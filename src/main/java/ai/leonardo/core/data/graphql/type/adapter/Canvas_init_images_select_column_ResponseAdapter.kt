/*
 * Converts the canvas init images select-column enum to and from its JSON string. Reading resolves
 * the string through safeValueOf, and writing emits the enum's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_images_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_init_images_select_column_ResponseAdapter : Adapter<Canvas_init_images_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_images_select_column {
    // The !! throws NullPointerException if the reader yields null where a column name string was
    // expected.
    val rawValue = reader.nextString()!!
    return Canvas_init_images_select_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Canvas_init_images_select_column,
  ) {
    // Writes rawValue, the string form sent over the wire, not the Kotlin enum constant name.
    writer.value(value.rawValue)
  }
}
