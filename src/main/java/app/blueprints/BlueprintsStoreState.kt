/*
 * Immutable store state for a blueprint run: metadata, cost, the ordered steps with the current
 * position, privacy mode, and the user's tokens and plan. Every field has a default, so an empty
 * state can be built.
 */
package app.blueprints

import app.presets.PrireRoState
import app.presets.TokenBalance

data class BlueprintsStoreState(
    val blueprintVersionId: String = "",
    val name: String = "",
    val description: String = "",
    val cost: Int = 0,
    val steps: List<UIStep> = emptyList(),
    val outputs: List<UIOutput> = emptyList(),
    val currentStepIndex: Int = 0,
    val isPrivateMode: Boolean = false,
    val userTokens: TokenBalance = TokenBalance(
        0,
        0,
        0,
        false,
    ),
    val userSubscriptionPlan: app.model2.Plan2 = app.model2.Plan2.Free,
    val userHasLegacyPremiumFeatures: Boolean = false,
) : PrireRoState {
    /**
     * For three steps, lastIndex is 2, so only index 2 counts as the last step. With no steps,
     * lastIndex is -1, so the default index 0 gives false.
     */
    val isOnLastStep: Boolean
        get() = currentStepIndex == steps.lastIndex
}
