/*
 * Converts Generated_image_variation_generic_select_column enum values to and from their JSON
 * string form. toJson writes rawValue, and fromJson hands the string it reads to safeValueOf.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_variation_generic_select_column_ResponseAdapter :
    Adapter<Generated_image_variation_generic_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_generic_select_column {
    // The !! turns a JSON null into a NullPointerException instead of passing null on to
    // safeValueOf.
    val string = reader.nextString()!!
    return Generated_image_variation_generic_select_column.safeValueOf(string)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_generic_select_column
  ) {
    writer.value(value.rawValue)
  }
}
