/*
 * Names the two columns, X and Y, that the corr aggregate condition takes as its arguments.
 */
package ai.leonardo.core.data.graphql.type

data class Custom_models_aggregate_bool_exp_corr_arguments(
    val X: Custom_models_select_column_custom_models_aggregate_bool_exp_corr_arguments_columns,
    val Y: Custom_models_select_column_custom_models_aggregate_bool_exp_corr_arguments_columns
)
