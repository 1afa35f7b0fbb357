package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * predicate is the one required field; the other three default to Absent.
 */
data class Generation_style_aggregate_bool_exp_count(
  val arguments: Optional<*> = Absent,
  val distinct: Optional<*> = Absent,
  val filter: Optional<*> = Absent,
  val predicate: Int_comparison_exp
)
