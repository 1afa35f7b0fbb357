package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Both fields default to Absent, so callers set only those they need.
 */
data class Team_invites_stddev_samp_order_by(
  val id: Optional<*> = Absent,
  val teamId: Optional<*> = Absent
)
