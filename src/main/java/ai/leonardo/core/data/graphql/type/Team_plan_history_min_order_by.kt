package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by min() on columns of table "team_plan_history"
 *
 */
data class Team_plan_history_min_order_by(
  val datePurchased: e0_2<*> = c0_2.b,
  val eventType: e0_2<*> = c0_2.b,
  val id: e0_2<*> = c0_2.b,
  val paymentPlatformSubscriptionId: e0_2<*> = c0_2.b,
  val plan: e0_2<*> = c0_2.b,
  val planCost: e0_2<*> = c0_2.b,
  val planPastDueStartDate: e0_2<*> = c0_2.b,
  val planSubscriptionSource: e0_2<*> = c0_2.b,
  val planTax: e0_2<*> = c0_2.b,
  val purchasingUser: e0_2<*> = c0_2.b,
  val seatQuantity: e0_2<*> = c0_2.b,
  val teamId: e0_2<*> = c0_2.b,
  val transactionId: e0_2<*> = c0_2.b,
)
