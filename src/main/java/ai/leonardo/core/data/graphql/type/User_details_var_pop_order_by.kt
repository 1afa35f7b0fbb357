/*
 * Holds an optional sort direction for each of these numeric user-detail fields, each wrapped in
 * Apollo's Optional. Every field defaults to Absent, so a caller sets only the fields it wants to
 * sort by and the rest are left out.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * Optional.Present(null) sends an explicit null direction, while the default Absent drops the
 * field. For example, copy(paidTokens = Optional.Present(x)) adds one field to the ordering.
 */
data class User_details_var_pop_order_by(
  val apiConcurrencySlots: e0_2<order_by?> = c0_2,
  val apiCredit: e0_2<order_by?> = c0_2,
  val apiPaidTokens: e0_2<order_by?> = c0_2,
  val apiPlanElmeLinTriggerBalance: e0_2<order_by?> = c0_2,
  val apiPlanTopUpAmount: e0_2<order_by?> = c0_2,
  val apiSubscriptionTokens: e0_2<order_by?> = c0_2,
  val customApiTokenRenewalAmount: e0_2<order_by?> = c0_2,
  val lastSeenChangelogId: e0_2<order_by?> = c0_2,
  val liveCanvasTime: e0_2<order_by?> = c0_2,
  val paidTokens: e0_2<order_by?> = c0_2,
  val promptTokens: e0_2<order_by?> = c0_2,
  val rolloverTokens: e0_2<order_by?> = c0_2,
  val streamTokens: e0_2<order_by?> = c0_2,
  val subscriptionGptTokens: e0_2<order_by?> = c0_2,
  val subscriptionModelTokens: e0_2<order_by?> = c0_2,
  val subscriptionPostProcessingTokens: e0_2<order_by?> = c0_2,
  val subscriptionTokens: e0_2<order_by?> = c0_2
)
