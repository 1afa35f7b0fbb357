/*
 * Blueprints store action that carries the token balance, plan tier and legacy premium features
 * flag together.
 */
package app.blueprint3

import app.core3.TokenBalance
import app.format.PlanTier
import app.blueprints.BlueprintsStoreAction

public data class SetUserState(
  val tokens: TokenBalance,
  val subscriptionPlan: PlanTier,
  val hasLegacyPremiumFeatures: Boolean,
) : BlueprintsStoreAction()
