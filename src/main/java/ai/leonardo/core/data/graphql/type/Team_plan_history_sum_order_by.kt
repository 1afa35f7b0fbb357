package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Data class equality compares all five fields, including those left at Absent.
 */
data class Team_plan_history_sum_order_by(
  val id: Optional<Order_by?> = Absent,
  val planCost: Optional<Order_by?> = Absent,
  val planTax: Optional<Order_by?> = Absent,
  val seatQuantity: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
)
