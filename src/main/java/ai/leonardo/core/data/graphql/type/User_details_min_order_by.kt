package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All 40 fields default to Absent, so a caller names only the columns it sorts on. For example,
 * User_details_min_order_by(plan = x) leaves the other 39 at Absent. The order_by type argument is
 * nullable, so a null can be passed separately from that default. As a data class, two instances
 * with the same field values are equal.
 */
data class User_details_min_order_by(
  val apiConcurrencySlots: Optional<Order_by?> = Absent,
  val apiCredit: Optional<Order_by?> = Absent,
  val apiPaidTokens: Optional<Order_by?> = Absent,
  val apiPlan: Optional<Order_by?> = Absent,
  val apiPlanElmeLinTriggerBalance: Optional<Order_by?> = Absent,
  val apiPlanSubscribeDate: Optional<Order_by?> = Absent,
  val apiPlanSubscribeFrequency: Optional<Order_by?> = Absent,
  val apiPlanSubscriptionSource: Optional<Order_by?> = Absent,
  val apiPlanTokenRenewalDate: Optional<Order_by?> = Absent,
  val apiPlanTopUpAmount: Optional<Order_by?> = Absent,
  val apiSubscriptionTokens: Optional<Order_by?> = Absent,
  val auth0Email: Optional<Order_by?> = Absent,
  val auth0Id: Optional<Order_by?> = Absent,
  val auth0Name: Optional<Order_by?> = Absent,
  val cognitoId: Optional<Order_by?> = Absent,
  val cognitoProvider: Optional<Order_by?> = Absent,
  val customApiTokenRenewalAmount: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val interests: Optional<Order_by?> = Absent,
  val interestsRoles: Optional<Order_by?> = Absent,
  val interestsRolesOther: Optional<Order_by?> = Absent,
  val lastSeenChangelogId: Optional<Order_by?> = Absent,
  val liveCanvasTime: Optional<Order_by?> = Absent,
  val paddleId: Optional<Order_by?> = Absent,
  val paidTokens: Optional<Order_by?> = Absent,
  val plan: Optional<Order_by?> = Absent,
  val planSubscribeDate: Optional<Order_by?> = Absent,
  val planSubscribeFrequency: Optional<Order_by?> = Absent,
  val preferredLanguage: Optional<Order_by?> = Absent,
  val promptTokens: Optional<Order_by?> = Absent,
  val rolloverTokens: Optional<Order_by?> = Absent,
  val streamTokens: Optional<Order_by?> = Absent,
  val stripeId: Optional<Order_by?> = Absent,
  val subscriptionGptTokens: Optional<Order_by?> = Absent,
  val subscriptionModelTokens: Optional<Order_by?> = Absent,
  val subscriptionPostProcessingTokens: Optional<Order_by?> = Absent,
  val subscriptionSource: Optional<Order_by?> = Absent,
  val subscriptionTokens: Optional<Order_by?> = Absent,
  val tokenRenewalDate: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent,
)
