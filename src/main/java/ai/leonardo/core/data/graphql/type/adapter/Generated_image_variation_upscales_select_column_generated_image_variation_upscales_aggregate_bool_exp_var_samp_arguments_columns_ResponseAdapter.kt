/*
 * Translates a GraphQL enum naming a column to and from a JSON string. On input the string is
 * resolved by safeValueOf, and on output the value's rawValue is written, so the conversion is a
 * single string token each way.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_var_samp_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_var_samp_arguments_columns_ResponseAdapter :
    Adapter<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_var_samp_arguments_columns> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_var_samp_arguments_columns {
    // A JSON null fails here through !!, so callers always get a non-null value back.
    val rawValue = reader.nextString()!!
    return Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_var_samp_arguments_columns.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_var_samp_arguments_columns,
  ) {
    // Only rawValue is written, as a bare string, so customScalarAdapters is unused.
    writer.value(value.rawValue)
  }
}
