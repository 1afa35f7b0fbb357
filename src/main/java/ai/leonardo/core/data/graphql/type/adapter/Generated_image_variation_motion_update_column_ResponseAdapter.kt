/*
 * Maps this enum type to and from a bare JSON string. Reading hands the string to safeValueOf, and
 * writing emits the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_variation_motion_update_column_ResponseAdapter : Adapter<Generated_image_variation_motion_update_column> {
  /**
   * The !! turns a null result from nextString into a NullPointerException, so safeValueOf is
   * never called with null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_motion_update_column = Generated_image_variation_motion_update_column.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_motion_update_column,
  ) {
    writer.value(value.rawValue)
  }
}
