/*
 * Names the two columns, X and Y, that the corr condition correlates; both are required and use
 * the same column-enum type, so either may take any allowed column.
 */
package ai.leonardo.core.data.graphql.type

data class Generated_image_variation_upscales_aggregate_bool_exp_corr_arguments(
  public val X: Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_corr_arguments_columns,
  public val Y: Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_corr_arguments_columns,
)
