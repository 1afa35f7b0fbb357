package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by stddev_pop() on columns of table "team_invites"
 */
public data class Team_invites_stddev_pop_order_by(
  public val id: e0_2<Order_by?> = c0_2,
  public val teamId: e0_2<Order_by?> = c0_2,
)
