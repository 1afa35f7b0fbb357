package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by min() on columns of table "team_plan_history"
 *
 */
data class Team_plan_history_min_order_by(
  val datePurchased: e0_2<Order_by?> = c0_2,
  val eventType: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val paymentPlatformSubscriptionId: e0_2<Order_by?> = c0_2,
  val plan: e0_2<Order_by?> = c0_2,
  val planCost: e0_2<Order_by?> = c0_2,
  val planPastDueStartDate: e0_2<Order_by?> = c0_2,
  val planSubscriptionSource: e0_2<Order_by?> = c0_2,
  val planTax: e0_2<Order_by?> = c0_2,
  val purchasingUser: e0_2<Order_by?> = c0_2,
  val seatQuantity: e0_2<Order_by?> = c0_2,
  val teamId: e0_2<Order_by?> = c0_2,
  val transactionId: e0_2<Order_by?> = c0_2,
)
