package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Each column defaults to Absent, so any subset may be passed.
 */
data class Team_plan_history_avg_order_by(
  val id: Optional<Order_by?> = Absent,
  val planCost: Optional<Order_by?> = Absent,
  val planTax: Optional<Order_by?> = Absent,
  val seatQuantity: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent
)
