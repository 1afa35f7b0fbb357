/*
 * Classifies a move from one subscription plan to another by the plans' tiers: a higher tier is an
 * upgrade, a lower one a downgrade, the same tier the same plan. The subscription screen and the
 * purchase analytics event ask it, in a call form each.
 */
package app.billing.state

/** The kind of change from [currentPlan] to [newPlan], compared by their tiers' order. */
@JvmName("updateTypeOf")
fun getUpdateType(currentPlan: PlanItem, newPlan: PlanItem): PlanChangeType {
    val current = currentPlan.order.order
    val next = newPlan.order.order
    return when {
        current < next -> PlanChangeType.UPGRADE
        current > next -> PlanChangeType.DOWNGRADE
        else -> PlanChangeType.SAME
    }
}

/** The kind of change from this plan to [newPlan]; the same as the two-plan form. */
fun PlanItem.getUpdateType(newPlan: PlanItem): PlanChangeType =
    getUpdateType(currentPlan = this, newPlan = newPlan)
