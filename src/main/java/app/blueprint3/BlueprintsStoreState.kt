/*
 * An immutable snapshot of one blueprint run: its steps, outputs and current step position, plus
 * the user's tokens and plan.
 */
package app.blueprint3

import app.core3.StateBase
import app.core3.TokenBalance
import app.format.PlanTier

data class BlueprintsStoreState(
    val blueprintVersionId: String = "",
    val name: String = "",
    val description: String = "",
    val cost: Int = 0,
    val steps: List<Step> = listOf(),
    val outputs: List<Output> = listOf(),
    val currentStepIndex: Int = 0,
    val isPrivateMode: Boolean = false,
    val userTokens: TokenBalance = TokenBalance(0, 0, 0, false),
    val userSubscriptionPlan: PlanTier = PlanTier.Free,
    val userHasLegacyPremiumFeatures: Boolean = false,
) : StateBase {
    /**
     * With an empty steps list, lastIndex is -1, so the default index 0 gives false.
     */
    val isLastStep: Boolean get() = currentStepIndex == steps.lastIndex
}
