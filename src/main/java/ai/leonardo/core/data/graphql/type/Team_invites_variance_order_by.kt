package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Both fields are optional and default to Absent.
 */
data class Team_invites_variance_order_by(
  val id: Optional<*> = Absent,
  val teamId: Optional<*> = Absent
)
