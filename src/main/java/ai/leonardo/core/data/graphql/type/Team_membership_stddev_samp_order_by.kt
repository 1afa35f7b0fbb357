package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 *  order by stddev_samp() on columns of table "team_membership"
 */
data class Team_membership_stddev_samp_order_by(
  val id: Optional<order_by?> = Absent,
  val teamId: Optional<order_by?> = Absent
)
