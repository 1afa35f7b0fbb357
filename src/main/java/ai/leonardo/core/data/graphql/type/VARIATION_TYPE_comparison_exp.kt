package ai.leonardo.core.data.graphql.type

import graphqlruntime.Absent
import graphqlruntime.Optional

/**
 * Boolean expression to compare columns of type "VARIATION_TYPE".
 */
data class VARIATION_TYPE_comparison_exp (
  val _eq: Optional<Any?> = Absent,
  val _gt: Optional<Any?> = Absent,
  val _gte: Optional<Any?> = Absent,
  val _in: Optional<Any?> = Absent,
  val _is_null: Optional<Any?> = Absent,
  val _lt: Optional<Any?> = Absent,
  val _lte: Optional<Any?> = Absent,
  val _neq: Optional<Any?> = Absent,
  val _nin: Optional<Any?> = Absent
)
