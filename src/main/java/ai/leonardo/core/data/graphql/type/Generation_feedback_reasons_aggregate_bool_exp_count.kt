package ai.leonardo.core.data.graphql.type

import optional.Absent
import optional.Optional

/**
 * predicate is the only required field; the other three default to Absent.
 */
data class Generation_feedback_reasons_aggregate_bool_exp_count(
  val arguments: Optional = Absent,
  val distinct: Optional = Absent,
  val filter: Optional = Absent,
  val predicate: Int_comparison_exp
)
