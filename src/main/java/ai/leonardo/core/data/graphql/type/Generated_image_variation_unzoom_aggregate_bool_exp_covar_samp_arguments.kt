/*
 * Pairs two required column selections, X and Y, of the same select-column type; neither has a
 * default.
 */
package ai.leonardo.core.data.graphql.type

data class Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_arguments(
  val X: Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_arguments_columns,
  val Y: Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_arguments_columns,
)
