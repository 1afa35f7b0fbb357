package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every column defaults to Absent, so a caller sets only the columns it sorts by. As a data class,
 * equality and copy cover all thirteen fields, each holding a nullable order_by inside Optional.
 */
data class Team_plan_history_max_order_by(
  val datePurchased: Optional<Order_by?> =
      Absent,
  val eventType: Optional<Order_by?> =
      Absent,
  val id: Optional<Order_by?> = Absent,
  val paymentPlatformSubscriptionId: Optional<Order_by?> =
      Absent,
  val plan: Optional<Order_by?> = Absent,
  val planCost: Optional<Order_by?> = Absent,
  val planPastDueStartDate: Optional<Order_by?> =
      Absent,
  val planSubscriptionSource: Optional<Order_by?> =
      Absent,
  val planTax: Optional<Order_by?> = Absent,
  val purchasingUser: Optional<Order_by?> = Absent,
  val seatQuantity: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val transactionId: Optional<Order_by?> = Absent,
)
