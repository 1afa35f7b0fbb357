package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_aggregate_bool_exp_corr_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the column pair for corr. Both keys are always written, even when x and y hold the same
 * column.
 */
internal object Generated_image_variation_upscales_aggregate_bool_exp_corr_arguments_InputAdapter : Adapter<Generated_image_variation_upscales_aggregate_bool_exp_corr_arguments> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_upscales_aggregate_bool_exp_corr_arguments = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_upscales_aggregate_bool_exp_corr_arguments,
  ) {
    // The JSON keys are uppercase "X" and "Y" while the properties are lowercase x and y. Both use
    // the same column adapter.
    writer.name("X")
    Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.x)
    writer.name("Y")
    Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.y)
  }
}
