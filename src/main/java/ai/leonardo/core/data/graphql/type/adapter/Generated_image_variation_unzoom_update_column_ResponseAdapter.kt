/*
 * Converts the update-column enum of generated_image_variation_unzoom between its JSON string form
 * and the enum type. fromJson reads a non-null string and resolves it with safeValueOf, and toJson
 * writes the enum's rawValue back as the same string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * update columns of table "generated_image_variation_unzoom"
 */
public object Generated_image_variation_unzoom_update_column_ResponseAdapter :
    Adapter<Generated_image_variation_unzoom_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_update_column {
    val rawValue = reader.nextString()!!
    return Generated_image_variation_unzoom_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_update_column,
  ): Unit {
    writer.value(value.rawValue)
  }
}
