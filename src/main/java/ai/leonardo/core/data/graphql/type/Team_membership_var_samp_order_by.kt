package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 *  order by var_samp() on columns of table "team_membership"
 */
data class Team_membership_var_samp_order_by(
  val id: Optional<order_by> = Absent,
  val teamId: Optional<order_by> = Absent
)
