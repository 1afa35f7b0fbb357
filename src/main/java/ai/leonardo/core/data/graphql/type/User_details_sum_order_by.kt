/*
 * Holds a set of sort directions, one per summed user detail counter, with each field wrapped in
 * Apollo's Optional so that it can be left out.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every property defaults to Optional.Absent, so a caller sets only the counters to sort by.
 * Because the wrapped type is a nullable Order_by, Optional.Present(null) stays distinct from an
 * Absent field.
 */
data class User_details_sum_order_by(
    val apiConcurrencySlots: e0_2<Order_by?> = c0_2,
    val apiCredit: e0_2<Order_by?> = c0_2,
    val apiPaidTokens: e0_2<Order_by?> = c0_2,
    val apiPlanElmeLinTriggerBalance: e0_2<Order_by?> = c0_2,
    val apiPlanTopUpAmount: e0_2<Order_by?> = c0_2,
    val apiSubscriptionTokens: e0_2<Order_by?> = c0_2,
    val customApiTokenRenewalAmount: e0_2<Order_by?> = c0_2,
    val lastSeenChangelogId: e0_2<Order_by?> = c0_2,
    val liveCanvasTime: e0_2<Order_by?> = c0_2,
    val paidTokens: e0_2<Order_by?> = c0_2,
    val promptTokens: e0_2<Order_by?> = c0_2,
    val rolloverTokens: e0_2<Order_by?> = c0_2,
    val streamTokens: e0_2<Order_by?> = c0_2,
    val subscriptionGptTokens: e0_2<Order_by?> = c0_2,
    val subscriptionModelTokens: e0_2<Order_by?> = c0_2,
    val subscriptionPostProcessingTokens: e0_2<Order_by?> = c0_2,
    val subscriptionTokens: e0_2<Order_by?> = c0_2,
)
