/*
 * Pairs the current and selected plan with the kind of change.
 */
package app.state6

import app.billing3.PlanChangeType
import app.billing3.PlanItem

data class SubscriptionReplacement(
    val currentPlan: PlanItem,
    val selectedPlan: PlanItem,
    val replacementType: PlanChangeType
)
