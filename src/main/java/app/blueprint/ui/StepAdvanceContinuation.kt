/*
 * Suspend block that reads the view model's store state, looks up one step and passes it to
 * BlueprintViewModel.runSideEffect. When the lookup yields null, it logs through Timber and does
 * nothing else.
 */
package app.blueprint.ui

import app.blueprint3.ActionGuard
import app.util2.CommonUtils
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

// Mode 0 runs the step at the current index; any other mode runs the step picked from the whole step list.
class StepAdvanceContinuation(
    private val viewModel: BlueprintViewModel,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val steps = viewModel.storeState.currentState().steps
                // The lookup result is cast to ActionGuard, so a step of another type throws
                // ClassCastException instead of reaching the null check.
                val step = hx.n_2.D0(viewModel.storeState.currentState().currentStepIndex, steps) as ActionGuard?
                if (step == null) {
                    CommonUtils.logMessage(Timber.Forest, "No current step available in store state when attempting to go to next step")
                } else {
                    BlueprintViewModel.runSideEffect(viewModel, step)
                }
            }
            else -> {
                // This lookup uses only the step list, not currentStepIndex, and a null result is
                // logged with a message about generating the blueprint.
                val step = hx.n_2.M0(viewModel.storeState.currentState().steps) as ActionGuard?
                if (step == null) {
                    CommonUtils.logMessage(Timber.Forest, "No steps available in store state when attempting to generate blueprint")
                } else {
                    BlueprintViewModel.runSideEffect(viewModel, step)
                }
            }
        }
    }
}
