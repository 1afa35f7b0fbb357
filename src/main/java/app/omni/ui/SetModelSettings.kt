/*
 * Action carrying the user's plan settings: the subscription plan, the legacy premium flag, whether
 * any model may be used and whether only the auto preset is offered. After it the reducer may
 * re-select the default preset.
 */
package app.omni.ui

import app.model2.Plan
import app.util3.ComposeHelpers

/** The plan settings the reducer copies into the store state, field for field. */
internal data class SetModelSettings(
    val subscriptionPlan: Plan,
    val hasLegacyPremiumFeatures: Boolean,
    val canGenerateWithAnyModel: Boolean,
    val isAutoOnly: Boolean,
) : ComposeHelpers(21)
