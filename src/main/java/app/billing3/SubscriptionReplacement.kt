/*
 * Holds the current plan, the selected plan and the kind of change between them.
 */
package app.billing3

import app.billing.model.ChangeType
import app.billing.model.PurchaseItem

data class SubscriptionReplacement(
    val currentPlan: PurchaseItem,
    val selectedPlan: PurchaseItem,
    val replacementType: ChangeType,
)
