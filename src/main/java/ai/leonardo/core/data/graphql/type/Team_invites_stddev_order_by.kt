package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by stddev() on columns of table "team_invites"
 */
public data class Team_invites_stddev_order_by(
  public val id: Optional<Order_by?> = Absent,
  public val teamId: Optional<Order_by?> = Absent,
)
