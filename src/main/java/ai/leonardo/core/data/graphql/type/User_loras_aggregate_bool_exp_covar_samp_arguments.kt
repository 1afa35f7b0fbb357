/*
 * Pairs two required column selections, X and Y, both taken from the same restricted column type.
 */
package ai.leonardo.core.data.graphql.type

data class User_loras_aggregate_bool_exp_covar_samp_arguments(
    val X: User_loras_select_column_user_loras_aggregate_bool_exp_covar_samp_arguments_columns,
    val Y: User_loras_select_column_user_loras_aggregate_bool_exp_covar_samp_arguments_columns,
)
