package ai.leonardo.core.data.graphql.type

import api.Absent
import api.Optional

/**
 * Same operator fields as Float8_comparison_exp; each stays Absent unless set.
 */
data class Float_comparison_exp(
  val _eq: Optional<*> = Absent,
  val _gt: Optional<*> = Absent,
  val _gte: Optional<*> = Absent,
  val _in: Optional<*> = Absent,
  val _is_null: Optional<*> = Absent,
  val _lt: Optional<*> = Absent,
  val _lte: Optional<*> = Absent,
  val _neq: Optional<*> = Absent,
  val _nin: Optional<*> = Absent,
)
