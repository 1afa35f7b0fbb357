/*
 * Validates one step from the blueprint store by passing it to BlueprintViewModel.validateItem.
 * Kind 0 takes the last step, and any other kind takes the step at currentStepIndex. When no such
 * step exists, only a debug message is logged and nothing is validated.
 */
package app.flow2

import app.core.util.MiscUtils
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class StepNavigationLambda(
    private val kind: Int,
    private val viewModel: BlueprintViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // lastOrNull returns null on an empty step list, which leads to the log branch.
                val step = viewModel.storeState.getState().steps.lastOrNull()
                if (step == null) {
                    MiscUtils.logDebugMessage(Timber, "No steps available in store state when attempting to generate blueprint")
                } else {
                    BlueprintViewModel.validateItem(viewModel, step)
                }
            }
            else -> {
                val steps = viewModel.storeState.getState().steps
                // getOrNull returns null for an out-of-range index; for example, index 3 with
                // three steps gives null instead of throwing.
                val step = steps.getOrNull(viewModel.storeState.getState().currentStepIndex)
                if (step == null) {
                    MiscUtils.logDebugMessage(Timber, "No current step available in store state when attempting to go to next step")
                } else {
                    BlueprintViewModel.validateItem(viewModel, step)
                }
            }
        }
    }
}
