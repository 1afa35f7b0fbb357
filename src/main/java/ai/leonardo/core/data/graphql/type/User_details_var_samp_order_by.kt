package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by variance_samp() result
 */
data class User_details_var_samp_order_by(
    val apiConcurrencySlots: e0_2<Any> = c0_2.b,
    val apiCredit: e0_2<Any> = c0_2.b,
    val apiPaidTokens: e0_2<Any> = c0_2.b,
    val apiPlanElmeLinTriggerBalance: e0_2<Any> = c0_2.b,
    val apiPlanTopUpAmount: e0_2<Any> = c0_2.b,
    val apiSubscriptionTokens: e0_2<Any> = c0_2.b,
    val customApiTokenRenewalAmount: e0_2<Any> = c0_2.b,
    val lastSeenChangelogId: e0_2<Any> = c0_2.b,
    val liveCanvasTime: e0_2<Any> = c0_2.b,
    val paidTokens: e0_2<Any> = c0_2.b,
    val promptTokens: e0_2<Any> = c0_2.b,
    val rolloverTokens: e0_2<Any> = c0_2.b,
    val streamTokens: e0_2<Any> = c0_2.b,
    val subscriptionGptTokens: e0_2<Any> = c0_2.b,
    val subscriptionModelTokens: e0_2<Any> = c0_2.b,
    val subscriptionPostProcessingTokens: e0_2<Any> = c0_2.b,
    val subscriptionTokens: e0_2<Any> = c0_2.b
)
