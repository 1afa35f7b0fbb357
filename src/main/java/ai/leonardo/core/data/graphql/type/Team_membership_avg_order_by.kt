package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Both fields default to Absent, and each wraps a nullable order_by.
 */
data class Team_membership_avg_order_by(
  val id: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent
)
