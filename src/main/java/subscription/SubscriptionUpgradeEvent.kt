/*
 * Records a change from one purchase item to another as Metadata with the description "upgrade",
 * using both ids and both periods' base plan ids as attributes.
 */
package subscription

import app.model3.Metadata
import app.billing.model.PurchaseItem

data class SubscriptionUpgradeEvent(
    val fromPlan : PurchaseItem,
    val toPlan : PurchaseItem
): Metadata {

    override val description = "upgrade"

    private val properties = mapOf(
        "from" to fromPlan.id,
        "to" to toPlan.id,
        "fromFrequency" to fromPlan.period.basePlanId,
        "toFrequency" to toPlan.period.basePlanId
    )

    override val attributes = properties
}
