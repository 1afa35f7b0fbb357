package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Data class equality compares all five fields, including those left at c0_2.
 */
data class Team_plan_history_sum_order_by(
  val id: e0_2<Order_by?> = c0_2,
  val planCost: e0_2<Order_by?> = c0_2,
  val planTax: e0_2<Order_by?> = c0_2,
  val seatQuantity: e0_2<Order_by?> = c0_2,
  val teamId: e0_2<Order_by?> = c0_2,
)
