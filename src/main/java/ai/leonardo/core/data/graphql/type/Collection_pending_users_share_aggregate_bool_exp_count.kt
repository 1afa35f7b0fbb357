package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * predicate alone has no default, so every instance must supply an Int_comparison_exp
 */
data class Collection_pending_users_share_aggregate_bool_exp_count(
  val arguments: e0_2 = c0_2.b,
  val distinct: e0_2 = c0_2.b,
  val filter: e0_2 = c0_2.b,
  val predicate: Int_comparison_exp,
)
