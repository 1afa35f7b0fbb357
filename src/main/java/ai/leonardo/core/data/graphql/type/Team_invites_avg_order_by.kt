package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Both fields default to Absent, so either can be omitted.
 */
data class Team_invites_avg_order_by(
  val id: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent
)
