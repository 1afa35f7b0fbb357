package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every column defaults to c0_2, so a caller sets only the columns it sorts by. As a data class,
 * equality and copy cover all thirteen fields, each holding a nullable order_by inside e0_2.
 */
data class Team_plan_history_max_order_by(
  val datePurchased: e0_2<Order_by?> =
      c0_2,
  val eventType: e0_2<Order_by?> =
      c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val paymentPlatformSubscriptionId: e0_2<Order_by?> =
      c0_2,
  val plan: e0_2<Order_by?> = c0_2,
  val planCost: e0_2<Order_by?> = c0_2,
  val planPastDueStartDate: e0_2<Order_by?> =
      c0_2,
  val planSubscriptionSource: e0_2<Order_by?> =
      c0_2,
  val planTax: e0_2<Order_by?> = c0_2,
  val purchasingUser: e0_2<Order_by?> = c0_2,
  val seatQuantity: e0_2<Order_by?> = c0_2,
  val teamId: e0_2<Order_by?> = c0_2,
  val transactionId: e0_2<Order_by?> = c0_2,
)
