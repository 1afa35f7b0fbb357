package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * predicate has no default and must always be given; the other three default to Absent.
 */
data class Team_membership_aggregate_bool_exp_count(
  val arguments: Optional<*> = Absent,
  val distinct: Optional<*> = Absent,
  val filter: Optional<*> = Absent,
  val predicate: Int_comparison_exp
)
