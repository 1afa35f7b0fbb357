package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by variance_samp() result
 */
data class User_details_var_samp_order_by(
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
    val subscriptionTokens: e0_2<Order_by?> = c0_2
)
