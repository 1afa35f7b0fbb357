package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Either field may be left Absent; a bare instance sets neither.
 */
data class Team_invites_var_samp_order_by(
  val id: Optional<*> = Absent,
  val teamId: Optional<*> = Absent
)
