/*
 * EditorAction subtype pairing a PlanTier with a flag for legacy premium features.
 */
package app.imagegen.state

import app.guidance2.PlanTier
import app.util8.EditorAction as q0_2

data class SetSubscriptionPlan (
    val subscriptionPlan: PlanTier,
    val hasLegacyPremiumFeatures: Boolean,
) : q0_2()
