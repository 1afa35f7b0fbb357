/*
 * Holds the X and Y columns that the corr filter takes; both are required and share one column
 * type.
 */
package ai.leonardo.core.data.graphql.type

data class Generated_image_variation_unzoom_aggregate_bool_exp_corr_arguments(
	val X: Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_corr_arguments_columns,
	val Y: Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_corr_arguments_columns
)
