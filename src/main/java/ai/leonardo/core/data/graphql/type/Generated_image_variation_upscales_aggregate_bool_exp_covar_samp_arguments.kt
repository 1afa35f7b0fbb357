/*
 * Pairs the two required columns, X and Y, that the covar_samp aggregate condition takes as its
 * arguments. Both use the same column enum type.
 */
package ai.leonardo.core.data.graphql.type

data class Generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments(
    val X: Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments_columns,
    val Y: Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments_columns,
)
