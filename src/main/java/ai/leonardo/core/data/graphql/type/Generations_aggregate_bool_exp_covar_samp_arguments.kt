/*
 * Pairs two required column selections, X and Y, used as the arguments of the covar_samp aggregate
 * filter.
 */
package ai.leonardo.core.data.graphql.type

data class Generations_aggregate_bool_exp_covar_samp_arguments(
  val X: Generations_select_column_generations_aggregate_bool_exp_covar_samp_arguments_columns,
  val Y: Generations_select_column_generations_aggregate_bool_exp_covar_samp_arguments_columns,
)
