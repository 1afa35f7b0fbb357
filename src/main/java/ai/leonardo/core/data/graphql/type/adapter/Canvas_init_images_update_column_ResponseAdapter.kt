/*
 * Maps the canvas init images update-column enum to and from JSON strings. The string read in is
 * resolved by safeValueOf, and rawValue is written out.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_images_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_init_images_update_column_ResponseAdapter : Adapter<Canvas_init_images_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_images_update_column {
    // The !! turns a null string from the reader into a NullPointerException instead of passing
    // null to safeValueOf.
    val rawValue = reader.nextString()!!
    return Canvas_init_images_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Canvas_init_images_update_column,
  ) {
    // This is the adapter the on_conflict serializer uses for each entry of update_columns.
    writer.value(value.rawValue)
  }
}
