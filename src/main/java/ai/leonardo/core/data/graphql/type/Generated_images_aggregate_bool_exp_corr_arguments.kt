/*
 * Pairs two columns, X and Y, as the arguments of a corr aggregate condition on generated images.
 */
package ai.leonardo.core.data.graphql.type

data class Generated_images_aggregate_bool_exp_corr_arguments(
  val X: Generated_images_select_column_generated_images_aggregate_bool_exp_corr_arguments_columns,
  val Y: Generated_images_select_column_generated_images_aggregate_bool_exp_corr_arguments_columns,
)
