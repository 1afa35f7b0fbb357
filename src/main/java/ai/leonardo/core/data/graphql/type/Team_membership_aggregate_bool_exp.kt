package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * count defaults to Absent, so an empty instance carries no count.
 */
data class Team_membership_aggregate_bool_exp(
  val count: Optional<*> = Absent
)
