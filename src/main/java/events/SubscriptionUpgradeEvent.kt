/*
 * Builds the "upgrade" analytics event, reporting both plan ids and each plan's billing-period
 * base plan id as frequencies.
 */
package events

import app.billing.state.PlanItem
import app.metadata.AnalyticsEvent

internal data class SubscriptionUpgradeEvent(
    private val fromPlan: PlanItem,
    private val toPlan: PlanItem,
) : AnalyticsEvent {
    override val eventName = "upgrade"
    override val eventProperties = mapOf(
        "from" to fromPlan.id,
        "to" to toPlan.id,
        "fromFrequency" to fromPlan.billingPeriod.basePlanId,
        "toFrequency" to toPlan.billingPeriod.basePlanId,
    )
}
