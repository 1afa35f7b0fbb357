/*
 * Carries the subscription plan and the legacy premium flag as an AppScope subclass.
 */
package app.norvevel

import app.blueprints.AppScope
import app.model2.Plan2

data class SetSubscriptionPlan(val subscriptionPlan: Plan2, val hasLegacyPremiumFeatures: Boolean) : AppScope()
