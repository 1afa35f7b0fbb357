package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Callers must pass arguments and predicate; distinct and filter default to c0_2.b.
 */
data class Loras_aggregate_bool_exp_bool_or(
  val arguments: Loras_select_column_loras_aggregate_bool_exp_bool_or_arguments_columns,
  val distinct: e0_2 = c0_2.b,
  val filter: e0_2 = c0_2.b,
  val predicate: Boolean_comparison_exp,
)
