/*
 * Converts Generated_images_update_column enum values to and from their JSON string form.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_images_update_column_ResponseAdapter : Adapter<Generated_images_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_update_column {
    // The !! throws NullPointerException when the JSON value is null, and the raw string is then
    // mapped through safeValueOf.
    val rawValue = reader.nextString()!!
    return Generated_images_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_update_column,
  ) {
    // Writes the stored rawValue string, which is the same form that fromJson reads back.
    writer.value(value.rawValue)
  }
}
