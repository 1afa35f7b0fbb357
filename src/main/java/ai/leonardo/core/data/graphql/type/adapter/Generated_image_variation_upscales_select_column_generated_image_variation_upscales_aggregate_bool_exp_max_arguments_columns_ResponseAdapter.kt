/*
 * Converts a GraphQL enum naming a column between its JSON string and the typed value. fromJson
 * turns the string into a value through safeValueOf, and toJson writes the value's rawValue string
 * back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_max_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_max_arguments_columns_ResponseAdapter :
    Adapter<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_max_arguments_columns> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_max_arguments_columns {
    // The !! throws on a JSON null before safeValueOf runs, so fromJson never returns null.
    val rawValue = reader.nextString()!!
    return Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_max_arguments_columns.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_max_arguments_columns,
  ) {
    // The value is written as a bare JSON string, not an object, and customScalarAdapters is
    // ignored here as in fromJson.
    writer.value(value.rawValue)
  }
}
