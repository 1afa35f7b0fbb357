package ai.leonardo.core.data.graphql.type

import optional.Absent
import optional.Optional

/**
 * order by stddev_pop() on columns of user_details
 */
data class User_details_stddev_pop_order_by(
        val apiConcurrencySlots: Optional<*> = Absent,
        val apiCredit: Optional<*> = Absent,
        val apiPaidTokens: Optional<*> = Absent,
        val apiPlanElmeLinTriggerBalance: Optional<*> = Absent,
        val apiPlanTopUpAmount: Optional<*> = Absent,
        val apiSubscriptionTokens: Optional<*> = Absent,
        val customApiTokenRenewalAmount: Optional<*> = Absent,
        val lastSeenChangelogId: Optional<*> = Absent,
        val liveCanvasTime: Optional<*> = Absent,
        val paidTokens: Optional<*> = Absent,
        val promptTokens: Optional<*> = Absent,
        val rolloverTokens: Optional<*> = Absent,
        val streamTokens: Optional<*> = Absent,
        val subscriptionGptTokens: Optional<*> = Absent,
        val subscriptionModelTokens: Optional<*> = Absent,
        val subscriptionPostProcessingTokens: Optional<*> = Absent,
        val subscriptionTokens: Optional<*> = Absent
)
