package ai.leonardo.core.data.graphql.type

import optional.Absent
import optional.Optional

/**
 * order by varSamp() on columns of table "teams_metadata"
 */
data class Teams_metadata_var_samp_order_by(
  val id: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
)
