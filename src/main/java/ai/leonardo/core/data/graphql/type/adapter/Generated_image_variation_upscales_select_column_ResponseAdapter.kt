package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Column-name enum adapter. fromJson maps the string it reads through safeValueOf, and toJson
 * emits rawValue.
 */
public object Generated_image_variation_upscales_select_column_ResponseAdapter :
  Adapter<Generated_image_variation_upscales_select_column> {
  /**
   * A null string fails at !! with NullPointerException before safeValueOf runs.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_upscales_select_column =
      Generated_image_variation_upscales_select_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_upscales_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
