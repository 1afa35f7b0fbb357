/*
 * The state of the blueprint store that a blueprint flow runs on: the blueprint version, its
 * steps and the step shown, its cost and the user's balances, and private mode.
 */
package blueprintstore

/**
 * One blueprint flow's store state. The default value is the empty store a finished flow leaves
 * behind: its [blueprintVersionId] is empty, so a new flow screen finds no flow to resume.
 */
data class BlueprintsStoreState(
    val blueprintVersionId: String = "",
    val name: String = "",
    val steps: List<BlueprintStep> = emptyList(),
    val currentStepIndex: Int = 0,
    val cost: Int = 0,
    val tokenBalance: Int = 0,
    val topUpBalance: Int = 0,
    val isPrivateMode: Boolean = false,
    val requiresPremiumPrivateMode: Boolean = false,
) {
    /** True when the step shown is the last one; never with no steps. */
    fun isOnLastStep(): Boolean = currentStepIndex == steps.lastIndex
}
