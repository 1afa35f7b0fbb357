/*
 * Holds two required column selections, X and Y, both of the same column type, as one immutable
 * value.
 */
package ai.leonardo.core.data.graphql.type

data class Generated_image_category_aggregate_bool_exp_covar_samp_arguments(
  val X: Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_covar_samp_arguments_columns,
  val Y: Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_covar_samp_arguments_columns,
)
