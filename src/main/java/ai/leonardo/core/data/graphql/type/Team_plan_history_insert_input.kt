/*
 * Holds the fields for inserting one team plan history record through Apollo GraphQL, each wrapped
 * in Optional so callers set only what they need.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Each field defaults to Absent, which leaves it out of the sent input, while
 * Optional.Present(null) sends an explicit null.
 */
data class Team_plan_history_insert_input(
  val datePurchased: Optional<String?> = Absent,
  val eventType: Optional<Any?> = Absent,
  val id: Optional<Double?> = Absent,
  val paymentPlatformSubscriptionDetails: Optional<Any?> = Absent,
  val paymentPlatformSubscriptionId: Optional<String?> = Absent,
  val plan: Optional<Any?> = Absent,
  val planCost: Optional<Int?> = Absent,
  val planPastDueStartDate: Optional<String?> = Absent,
  val planSubscriptionSource: Optional<String?> = Absent,
  val planTax: Optional<Int?> = Absent,
  val purchasedByUser: Optional<Users_obj_rel_insert_input?> = Absent,
  val purchasingUser: Optional<String?> = Absent,
  val seatQuantity: Optional<Int?> = Absent,
  val team: Optional<Teams_obj_rel_insert_input?> = Absent,
  val teamId: Optional<Double?> = Absent,
  val transactionId: Optional<String?> = Absent,
)
