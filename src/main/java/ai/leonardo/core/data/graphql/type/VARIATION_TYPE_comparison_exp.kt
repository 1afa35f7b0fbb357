package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Boolean expression to compare columns of type "VARIATION_TYPE".
 */
data class VARIATION_TYPE_comparison_exp (
  val _eq: Optional<Any?> = Absent,
  val _gt: Optional<Any?> = Absent,
  val _gte: Optional<Any?> = Absent,
  val _in: Optional<List<String>?> = Absent,
  val _is_null: Optional<Boolean?> = Absent,
  val _lt: Optional<Any?> = Absent,
  val _lte: Optional<Any?> = Absent,
  val _neq: Optional<Any?> = Absent,
  val _nin: Optional<List<String>?> = Absent
)
