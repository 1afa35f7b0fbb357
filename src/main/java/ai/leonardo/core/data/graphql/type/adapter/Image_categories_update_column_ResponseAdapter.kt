/*
 * Reads and writes the image category update-column enum as a JSON string, using safeValueOf on
 * the next string when reading and rawValue when writing.
 * Image_categories_on_conflict_InputAdapter uses it for each element of update_columns.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_categories_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for enum [Image_categories_update_column]
 */
public object Image_categories_update_column_ResponseAdapter :
    Adapter<Image_categories_update_column> {
  /**
   * A null string token makes the !! throw NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Image_categories_update_column =
      Image_categories_update_column.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Image_categories_update_column,
  ) {
    writer.value(value.rawValue)
  }
}
