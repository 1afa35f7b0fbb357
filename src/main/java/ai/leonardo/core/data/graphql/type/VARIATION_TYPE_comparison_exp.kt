package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Boolean expression to compare columns of type "VARIATION_TYPE".
 */
data class VARIATION_TYPE_comparison_exp (
  val _eq: Any? = Absent,
  val _gt: Any? = Absent,
  val _gte: Any? = Absent,
  val _in: Optional<List<String>?> = Absent,
  val _is_null: Boolean? = Absent,
  val _lt: Any? = Absent,
  val _lte: Any? = Absent,
  val _neq: Any? = Absent,
  val _nin: Optional<List<String>?> = Absent
)
