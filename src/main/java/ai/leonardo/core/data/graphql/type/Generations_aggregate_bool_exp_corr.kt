package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * predicate takes a Float8_comparison_exp and, like arguments, has no default.
 */
data class Generations_aggregate_bool_exp_corr(
  val arguments: Generations_aggregate_bool_exp_corr_arguments,
  val distinct: e0_2<Boolean?> = c0_2.b,
  val filter: e0_2<Generations_bool_exp?> = c0_2.b,
  val predicate: Float8_comparison_exp,
)
