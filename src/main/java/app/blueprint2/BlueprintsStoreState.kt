/*
 * Immutable snapshot of a blueprint run: its steps, its outputs, the position in the steps, the
 * privacy flag, and the user's tokens and plan.
 */
package app.blueprint2

import common.DispatchState
import app.presets.TokenBalance
import app.guidance2.PlanTier

data class BlueprintsStoreState(
    val blueprintVersionId: String = "",
    val name: String = "",
    val description: String = "",
    val cost: Int = 0,
    val steps: List<StepGroup> = emptyList(),
    val outputs: List<GroupItem> = emptyList(),
    val currentStepIndex: Int = 0,
    val isPrivateMode: Boolean = false,
    val userTokens: TokenBalance = TokenBalance(0, 0, 0),
    val userSubscriptionPlan: PlanTier = PlanTier.Free,
    val userHasLegacyPremiumFeatures: Boolean = false,
) : DispatchState {
    /**
     * With an empty steps list lastIndex is -1, so this returns false. With three steps it returns
     * true only at index 2.
     */
    fun isLastStep(): Boolean {
        return currentStepIndex == steps.lastIndex
    }
}
