package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * arguments and predicate have no default and are always required. distinct and filter default to
 * c0_2.b.
 */
data class User_loras_aggregate_bool_exp_avg(
  val arguments: User_loras_select_column_user_loras_aggregate_bool_exp_avg_arguments_columns,
  val distinct: e0_2<Any> = c0_2.b,
  val filter: e0_2<Any> = c0_2.b,
  val predicate: Float8_comparison_exp,
)
