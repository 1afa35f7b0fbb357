package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * count is the only field and defaults to Absent, so no-argument construction works.
 */
data class Generation_style_aggregate_bool_exp(
  val count: Optional<*> = Absent
)
