/*
 * Converts the Canvas_init_image_masks_update_column enum between its JSON string and the Kotlin
 * type, in both directions.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_image_masks_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_init_image_masks_update_column_ResponseAdapter :
    Adapter<Canvas_init_image_masks_update_column> {
  /**
   * Expects a string token. A null token throws at the !! rather than reaching safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Canvas_init_image_masks_update_column =
      Canvas_init_image_masks_update_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_image_masks_update_column,
  ) {
    // Writes rawValue, the same text that fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
