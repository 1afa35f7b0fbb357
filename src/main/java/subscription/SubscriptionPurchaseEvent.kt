/*
 * Describes one stage of moving from currentPlan to newPlan as Metadata. The description is the
 * stage's value, and the attributes hold both pricing names, an upgrade flag and the new plan's
 * period.
 */
package subscription

import app.model3.Metadata
import app.billing.model.ChangeType
import app.billing.model.PurchaseItem
import plans.getChangeType

data class SubscriptionPurchaseEvent(
    val purchaseStage: PurchaseStage,
    val currentPlan: PurchaseItem,
    val newPlan: PurchaseItem
) : Metadata {

    override val description = purchaseStage.value

    override val attributes = mapOf(
        "current_plan" to currentPlan.pricing.name,
        "new_plan" to newPlan.pricing.name,
        "is_upgrade" to (getChangeType(currentPlan, newPlan) == ChangeType.UPGRADE).yesNo(),
        "plan_frequency" to newPlan.period.name
    )
}
