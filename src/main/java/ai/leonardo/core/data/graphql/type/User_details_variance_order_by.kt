package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent, so a caller sets only the columns it orders by; as a data class,
 * two instances with the same fields set compare equal.
 */
data class User_details_variance_order_by(
  val apiConcurrencySlots: Optional<OrderBy> = Absent,
  val apiCredit: Optional<OrderBy> = Absent,
  val apiPaidTokens: Optional<OrderBy> = Absent,
  val apiPlanElmeLinTriggerBalance: Optional<OrderBy> = Absent,
  val apiPlanTopUpAmount: Optional<OrderBy> = Absent,
  val apiSubscriptionTokens: Optional<OrderBy> = Absent,
  val customApiTokenRenewalAmount: Optional<OrderBy> = Absent,
  val lastSeenChangelogId: Optional<OrderBy> = Absent,
  val liveCanvasTime: Optional<OrderBy> = Absent,
  val paidTokens: Optional<OrderBy> = Absent,
  val promptTokens: Optional<OrderBy> = Absent,
  val rolloverTokens: Optional<OrderBy> = Absent,
  val streamTokens: Optional<OrderBy> = Absent,
  val subscriptionGptTokens: Optional<OrderBy> = Absent,
  val subscriptionModelTokens: Optional<OrderBy> = Absent,
  val subscriptionPostProcessingTokens: Optional<OrderBy> = Absent,
  val subscriptionTokens: Optional<OrderBy> = Absent,
)
