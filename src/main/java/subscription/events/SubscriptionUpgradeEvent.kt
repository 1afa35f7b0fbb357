/*
 * Describes a plan-upgrade analytics event from one plan to another.
 */
package subscription.events

import app.model3.EventData
import app.billing3.PlanItem

public data class SubscriptionUpgradeEvent(
    public val fromPlan: PlanItem,
    public val toPlan: PlanItem,

    ) : EventData {
    override val eventName: String = "upgrade"

    /**
     * Identifies plans by productId and frequencies by basePlanId rather than by display names;
     * the map is built once at construction.
     */
    override val attributes: Map<String, String> =
        mapOf(
            "from" to fromPlan.productId,
            "to" to toPlan.productId,
            "fromFrequency" to fromPlan.billingPeriod.basePlanId,
            "toFrequency" to toPlan.billingPeriod.basePlanId
        )
}
