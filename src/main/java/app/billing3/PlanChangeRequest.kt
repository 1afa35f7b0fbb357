/*
 * One change of subscription plan that the user asked for, as the billing repository reports it
 * to the subscription screen: the plan held, the plan chosen and whether the change is an
 * upgrade, a downgrade or the same plan. The screen reports upgrades and their revenue from it.
 */
package app.billing3

import app.billing.state.PlanChangeType
import app.billing.state.PlanItem

/**
 * A requested plan change.
 *
 * @property currentPlan the plan the user holds (the free plan when none is paid for).
 * @property selectedPlan the plan the user chose.
 * @property replacementType how [selectedPlan] compares with [currentPlan].
 */
data class PlanChangeRequest(
    val currentPlan: PlanItem,
    val selectedPlan: PlanItem,
    val replacementType: PlanChangeType,
)
