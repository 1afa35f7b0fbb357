package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 *  order by stddev_samp() on columns of table "team_membership"
 */
data class Team_membership_stddev_samp_order_by(
  val id: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent
)
