/*
 * Pairs two column selections, X and Y, of the same type; both are required and have no defaults.
 */
package ai.leonardo.core.data.graphql.type

data class Custom_models_aggregate_bool_exp_covar_samp_arguments(
  val X: Custom_models_select_column_custom_models_aggregate_bool_exp_covar_samp_arguments_columns,
  val Y: Custom_models_select_column_custom_models_aggregate_bool_exp_covar_samp_arguments_columns
)
