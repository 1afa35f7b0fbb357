/*
 * Builds a purchase analytics event named by the purchase stage, describing the move from the
 * current plan to the new plan and the new plan's billing period.
 */
package events

import app.billing.state.PlanChangeType
import app.billing.state.PlanItem
import app.billing.state.getUpdateType
import app.metadata.AnalyticsEvent

internal data class SubscriptionPurchaseEvent(
    private val purchaseStage: PlanPurchaseStage,
    private val currentPlan: PlanItem,
    private val newPlan: PlanItem,
) : AnalyticsEvent {
    override val eventName = purchaseStage.value
    /**
     * is_upgrade is true only when getUpdateType reports UPGRADE; any other change type yields
     * false through fromBoolean.
     */
    override val eventProperties = (currentPlan.getUpdateType(newPlan) == PlanChangeType.UPGRADE).let { isUpgrade ->
        mapOf(
            "current_plan" to currentPlan.order.name,
            "new_plan" to newPlan.order.name,
            "is_upgrade" to AnalyticsEvent.fromBoolean(isUpgrade),
            "plan_frequency" to newPlan.billingPeriod.name,
        )
    }
}
