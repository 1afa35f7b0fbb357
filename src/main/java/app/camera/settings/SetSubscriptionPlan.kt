/*
 * Action for MiddlewareRunner.handle carrying a plan tier and a legacy-premium flag.
 */
package app.camera.settings

import app.guidance2.PlanTier
import app.support3.CommonUtilsKt

data class SetSubscriptionPlan(val subscriptionPlan: PlanTier, val hasLegacyPremiumFeatures: Boolean) : CommonUtilsKt()
