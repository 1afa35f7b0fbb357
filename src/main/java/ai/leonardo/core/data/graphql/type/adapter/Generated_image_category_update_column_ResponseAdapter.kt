/*
 * Maps the image category update column enum to and from JSON text. fromJson reads one string and
 * passes it to safeValueOf, while toJson writes the constant's rawValue. The object keeps no
 * state.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public object Generated_image_category_update_column_ResponseAdapter :
    Adapter<Generated_image_category_update_column> {
  /**
   * The !! throws NullPointerException if the reader yields a null string, so safeValueOf always
   * receives a non-null argument.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_category_update_column =
      Generated_image_category_update_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
