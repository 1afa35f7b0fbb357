/*
 * Store action that puts the signed-in user's token balance, subscription plan and legacy premium
 * features flag into the blueprint store state (its userTokens, userSubscriptionPlan and
 * userHasLegacyPremiumFeatures fields). Built from the user's details.
 */
package app.blueprints

import app.model2.Plan2
import app.presets.TokenBalance

/** Sets the user's [tokens], [subscriptionPlan] and [hasLegacyPremiumFeatures] in the store. */
data class SetUserStateAction(
    val tokens: TokenBalance,
    val subscriptionPlan: Plan2,
    val hasLegacyPremiumFeatures: Boolean,
) : BlueprintsStoreAction()
