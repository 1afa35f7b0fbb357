/*
 * Holds the X and Y columns passed to the covar_samp filter. Both are required and drawn from the
 * same column enum.
 */
package ai.leonardo.core.data.graphql.type

data class Upscale_details_aggregate_bool_exp_covar_samp_arguments(
    val X: Upscale_details_select_column_upscale_details_aggregate_bool_exp_covar_samp_arguments_columns,
    val Y: Upscale_details_select_column_upscale_details_aggregate_bool_exp_covar_samp_arguments_columns,
)
