/*
 * Carries one optional ordering direction for each of seventeen user-detail fields, for use as a
 * GraphQL input value; each field defaults to Absent, so a caller sets only the fields it wants to
 * order by.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * Absent fields are left out of the serialized input, while Optional.Present(null) sends an
 * explicit null.
 */
data class User_details_stddev_order_by(
  val apiConcurrencySlots: Optional<order_by?> = Absent,
  val apiCredit: Optional<order_by?> = Absent,
  val apiPaidTokens: Optional<order_by?> = Absent,
  val apiPlanElmeLinTriggerBalance: Optional<order_by?> = Absent,
  val apiPlanTopUpAmount: Optional<order_by?> = Absent,
  val apiSubscriptionTokens: Optional<order_by?> = Absent,
  val customApiTokenRenewalAmount: Optional<order_by?> = Absent,
  val lastSeenChangelogId: Optional<order_by?> = Absent,
  val liveCanvasTime: Optional<order_by?> = Absent,
  val paidTokens: Optional<order_by?> = Absent,
  val promptTokens: Optional<order_by?> = Absent,
  val rolloverTokens: Optional<order_by?> = Absent,
  val streamTokens: Optional<order_by?> = Absent,
  val subscriptionGptTokens: Optional<order_by?> = Absent,
  val subscriptionModelTokens: Optional<order_by?> = Absent,
  val subscriptionPostProcessingTokens: Optional<order_by?> = Absent,
  val subscriptionTokens: Optional<order_by?> = Absent,
)
