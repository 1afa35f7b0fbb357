/*
 * Holds an optional ordering value for each listed user-details field in a variance aggregate, as
 * a GraphQL input type. Callers set only the fields they want to sort by and leave the rest at
 * their defaults.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, which Apollo leaves out of the serialized input, whereas
 * Optional.Present(null) would send an explicit null for that field.
 */
data class User_details_variance_order_by(
  val apiConcurrencySlots: Optional<Order_by?> = Absent,
  val apiCredit: Optional<Order_by?> = Absent,
  val apiPaidTokens: Optional<Order_by?> = Absent,
  val apiPlanElmeLinTriggerBalance: Optional<Order_by?> = Absent,
  val apiPlanTopUpAmount: Optional<Order_by?> = Absent,
  val apiSubscriptionTokens: Optional<Order_by?> = Absent,
  val customApiTokenRenewalAmount: Optional<Order_by?> = Absent,
  val lastSeenChangelogId: Optional<Order_by?> = Absent,
  val liveCanvasTime: Optional<Order_by?> = Absent,
  val paidTokens: Optional<Order_by?> = Absent,
  val promptTokens: Optional<Order_by?> = Absent,
  val rolloverTokens: Optional<Order_by?> = Absent,
  val streamTokens: Optional<Order_by?> = Absent,
  val subscriptionGptTokens: Optional<Order_by?> = Absent,
  val subscriptionModelTokens: Optional<Order_by?> = Absent,
  val subscriptionPostProcessingTokens: Optional<Order_by?> = Absent,
  val subscriptionTokens: Optional<Order_by?> = Absent,
)
