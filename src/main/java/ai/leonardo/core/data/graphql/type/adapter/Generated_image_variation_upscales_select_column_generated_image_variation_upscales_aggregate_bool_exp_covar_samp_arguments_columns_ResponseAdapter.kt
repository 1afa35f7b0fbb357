/*
 * Handles the covar_samp_arguments_columns type in both JSON directions as a single string.
 * Reading resolves the next string through safeValueOf, and writing sends rawValue to m0. Neither
 * path uses customScalarAdapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments_columns
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter :
  a_2<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments_columns>
    {
  /**
   * nextString is asserted non-null with !!, so a null there ends in NullPointerException before
   * any lookup.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments_columns
      =
      Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments_columns.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments_columns,
  ) {
    // rawValue is the only property read from the value when producing output.
    writer.m0(value.rawValue)
  }
}
