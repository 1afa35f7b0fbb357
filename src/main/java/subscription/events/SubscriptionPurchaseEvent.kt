/*
 * Describes a purchase-flow analytics event whose name comes from the purchase stage, reporting
 * the current and new plans.
 */
package subscription.events

import app.model3.EventData
import app.billing3.PlanChangeType
import app.billing3.PlanItem
import app.lists.TraceUtils

public data class SubscriptionPurchaseEvent(
    val purchaseStage: ResultStatus,
    val currentPlan: PlanItem,
    val newPlan: PlanItem,
) : EventData {

    override val eventName: String = purchaseStage.value
    /**
     * is_upgrade is toYesNo of whether compareVersionOrder(current, new) returns UPGRADE, so
     * argument order matters; plan_frequency describes the new plan.
     */
    override val attributes: Map<String, String> =
        mapOf(
            "current_plan" to currentPlan.productDetails.name,
            "new_plan" to newPlan.productDetails.name,
            "is_upgrade" to (TraceUtils.compareVersionOrder(currentPlan, newPlan) == PlanChangeType.UPGRADE).toYesNo(),
            "plan_frequency" to newPlan.billingPeriod.name
        )
}
