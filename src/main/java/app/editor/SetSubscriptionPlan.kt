/*
 * Bundles a Plan2 with three capability flags into one EditorAction payload, so they arrive together.
 */
package app.editor

import app.util8.EditorAction
import app.model2.Plan2

data class SetSubscriptionPlan(
    val subscriptionPlan: Plan2,
    val hasLegacyPremiumFeatures: Boolean,
    val canGenerateWithAnyModel: Boolean,
    val isAutoOnly: Boolean
) : EditorAction()
