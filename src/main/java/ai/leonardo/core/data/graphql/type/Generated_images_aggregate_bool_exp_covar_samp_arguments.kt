/*
 * Holds the two columns, X and Y, that a covar_samp aggregate condition takes as its arguments.
 */
package ai.leonardo.core.data.graphql.type

data class Generated_images_aggregate_bool_exp_covar_samp_arguments(
  val X: Generated_images_select_column_generated_images_aggregate_bool_exp_covar_samp_arguments_columns,
  val Y: Generated_images_select_column_generated_images_aggregate_bool_exp_covar_samp_arguments_columns,
)
