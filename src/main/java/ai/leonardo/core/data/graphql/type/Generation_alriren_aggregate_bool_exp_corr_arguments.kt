/*
 * Holds the X and Y columns given to the corr aggregate filter; both share one column type.
 */
package ai.leonardo.core.data.graphql.type

data class Generation_alriren_aggregate_bool_exp_corr_arguments(
    val X: Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_corr_arguments_columns,
    val Y: Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_corr_arguments_columns,
)
