/*
 * Reads and writes a GraphQL enum naming a column as a plain JSON string. The reader's string goes
 * through safeValueOf to become the typed value, and a value's rawValue is written back out.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_min_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_min_arguments_columns_ResponseAdapter :
    Adapter<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_min_arguments_columns> {
  /**
   * Only one string token is read from the reader, so a caller positioned on an object or array
   * would fail here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_min_arguments_columns {
    // A JSON null makes !! throw, so null never reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_min_arguments_columns.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_min_arguments_columns,
  ) {
    writer.value(value.rawValue)
  }
}
