/*
 * Pairs two required column selections, X and Y, that serve as the arguments of an aggregate
 * filter.
 */
package ai.leonardo.core.data.graphql.type

data class Generations_aggregate_bool_exp_corr_arguments(
  val X: Generations_select_column_generations_aggregate_bool_exp_corr_arguments_columns,
  val Y: Generations_select_column_generations_aggregate_bool_exp_corr_arguments_columns,
)
