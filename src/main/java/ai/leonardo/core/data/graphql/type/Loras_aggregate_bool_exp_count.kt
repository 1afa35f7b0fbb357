package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only predicate must be passed; every other field defaults to c0_2.b.
 */
data class Loras_aggregate_bool_exp_count(
  val arguments: e0_2 = c0_2.b,
  val distinct: e0_2 = c0_2.b,
  val filter: e0_2 = c0_2.b,
  val predicate: Int_comparison_exp,
)
