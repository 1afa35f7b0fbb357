/*
 * Converts a GraphQL enum naming a column between a JSON string and its typed value. fromJson
 * resolves the string read from the reader through safeValueOf, and toJson writes rawValue back as
 * a string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_sum_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_sum_arguments_columns_ResponseAdapter :
    Adapter<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_sum_arguments_columns> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_sum_arguments_columns {
    // The !! turns a JSON null into an exception instead of a null result.
    val rawValue = reader.nextString()!!
    return Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_sum_arguments_columns.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_sum_arguments_columns,
  ) {
    // Output is one JSON string taken from rawValue, and customScalarAdapters plays no part in it.
    writer.value(value.rawValue)
  }
}
