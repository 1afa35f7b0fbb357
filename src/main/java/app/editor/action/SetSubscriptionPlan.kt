/*
 * Action carrying a plan and its flags; reduce may then reselect the preset.
 */
package app.editor.action

import app.store.StoreAction
import app.model2.Plan2

data class SetSubscriptionPlan(
    val subscriptionPlan: Plan2,
    val hasLegacyPremiumFeatures: Boolean,
    val canGenerateWithAnyModel: Boolean,
    val isAutoOnly: Boolean
) : StoreAction()
