package ai.leonardo.core.data.graphql.type

import optional.Absent
import optional.Optional

/**
 * Its one field, count, defaults to Absent, so no arguments are needed.
 */
data class Generation_feedback_reasons_aggregate_bool_exp(
  val count: Optional = Absent
)
