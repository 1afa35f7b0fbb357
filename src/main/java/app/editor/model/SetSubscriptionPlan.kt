/*
 * Model action carrying a plan tier plus three flags; all four fields are required and compared by
 * equals.
 */
package app.editor.model

import app.format.PlanTier
import app.editor.action.ModelAction as AppUtils

internal data class SetSubscriptionPlan(
    val subscriptionPlan: PlanTier,
    val hasLegacyPremiumFeatures: Boolean,
    val canGenerateWithAnyModel: Boolean,
    val isAutoOnly: Boolean
) : AppUtils()
