package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * arguments and predicate have no default and must be passed; distinct and filter fall back to
 * c0_2.b.
 */
data class Generations_aggregate_bool_exp_bool_or(
  val arguments: Generations_select_column_generations_aggregate_bool_exp_bool_or_arguments_columns,
  val distinct: e0_2<Boolean?> = c0_2.b,
  val filter: e0_2<Generations_bool_exp?> = c0_2.b,
  val predicate: Boolean_comparison_exp,
)
