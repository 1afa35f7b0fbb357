/*
 * Converts the column-selection enum to and from JSON. Reading takes the next string token and
 * maps it through safeValueOf, and writing emits the entry's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_variation_unzoom_select_column_ResponseAdapter :
    Adapter<Generated_image_variation_unzoom_select_column> {
  /**
   * The !! turns a null string token into a NullPointerException before safeValueOf is reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_unzoom_select_column = Generated_image_variation_unzoom_select_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_select_column,
  ): Unit {
    writer.value(value.rawValue)
  }
}
