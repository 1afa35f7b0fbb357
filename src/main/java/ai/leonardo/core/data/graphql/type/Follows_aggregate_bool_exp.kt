package ai.leonardo.core.data.graphql.type

import api.Absent
import api.Optional

/**
 * count defaults to Absent, so the no-argument constructor is valid.
 */
data class Follows_aggregate_bool_exp(
  val count: Optional<*> = Absent,
)
