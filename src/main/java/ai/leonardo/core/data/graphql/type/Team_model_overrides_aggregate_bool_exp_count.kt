package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Unlike bool_and and bool_or, arguments is optional too, so only the Int predicate is required.
 */
data class Team_model_overrides_aggregate_bool_exp_count(
  val arguments: e0_2 = c0_2.b,
  val distinct: e0_2 = c0_2.b,
  val filter: e0_2 = c0_2.b,
  val predicate: Int_comparison_exp
)
