package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent, so callers set only the values they supply; the star projection
 * accepts an Optional of any value type.
 */
data class Team_plan_history_insert_input(
  val datePurchased: Optional<*> = Absent,
  val eventType: Optional<*> = Absent,
  val id: Optional<*> = Absent,
  val paymentPlatformSubscriptionDetails: Optional<*> = Absent,
  val paymentPlatformSubscriptionId: Optional<*> = Absent,
  val plan: Optional<*> = Absent,
  val planCost: Optional<*> = Absent,
  val planPastDueStartDate: Optional<*> = Absent,
  val planSubscriptionSource: Optional<*> = Absent,
  val planTax: Optional<*> = Absent,
  val purchasedByUser: Optional<*> = Absent,
  val purchasingUser: Optional<*> = Absent,
  val seatQuantity: Optional<*> = Absent,
  val team: Optional<*> = Absent,
  val teamId: Optional<*> = Absent,
  val transactionId: Optional<*> = Absent,
)
