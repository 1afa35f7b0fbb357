/*
 * Routes one-argument callbacks to a PresetViewModel, with kind picking the action. Kinds 0 and 1
 * wrap the selected media in events, and 2 sends a lifecycle resume marker. Kinds 3 and 4 run the
 * reducer directly and republish the UI state, and any other kind launches a job that applies a
 * list of steps. Each branch casts p1 to the type it needs.
 */
package app.presets

import coroutines.launchJob
import app.model4.SelectedGuidanceMedia
import app.editor.action.SetIsEnabledNegativePrompt
import generation.SetIsPrivate
import lifecycle.LifecycleEffectResult
import steps.ApplyStepsJob

class ViewModelCallback(
    val viewModel: PresetViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Every branch returns Unit except kind 2, which returns a LifecycleEffectResult.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val p0 = p1 as SelectedGuidanceMedia
            viewModel.onEvent(OnGuidanceImageSelected(p0))
            Unit
        }

        1 -> {
            val p0 = p1 as SelectedGuidanceMedia
            viewModel.onEvent(OnGuidanceVideoSelected(p0))
            Unit
        }

        2 -> {
            viewModel.onEvent(LifecycleResumeEffectMarker)
            LifecycleEffectResult()
        }

        3 -> {
            val isPrivate = p1 as Boolean
            val vm = viewModel
            // The session state must be set before buildUiState reads it back, or the published UI
            // state would miss this change. Only the first element of the reducer's pair is used.
            val s1 = vm.reducer.reduce(vm.session.state, SetIsPrivate(isPrivate)).first
            vm.session.setState(s1)
            vm.uiStateHolder.publish(vm.buildUiState(vm.session.state))
            Unit
        }

        4 -> {
            val isEnabled = p1 as Boolean
            val vm = viewModel
            val s1 = vm.reducer.reduce(vm.session.state, SetIsEnabledNegativePrompt(isEnabled)).first
            vm.session.setState(s1)
            val newUiState = vm.buildUiState(vm.session.state)
            val holder = vm.uiStateHolder
            holder.publish(newUiState)
            // Enabling the negative prompt while the settings sheet is shown closes it and reveals the prompt
            val isClosing = isEnabled && newUiState.showSettingsSheet
            // The adjusted copy follows the plain publish of the same pass, and it goes only to
            // the UI holder, not back into the session state.
            if (isClosing) {
                val garteTixState = newUiState.garteTixState
                holder.publish(
                    newUiState.copy(
                        garteTixState = garteTixState.copy(
                            showStyleOptions = false,
                            selectedStyle = garteTixState.selectedStyle?.copy(showNegativePrompt = true),
                        ),
                        showSettingsSheet = false,
                    )
                )
            }
            Unit
        }

        else -> {
            // Reached for any kind other than 0 to 4, and p1 must be a List.
            val stepsToConsume = p1 as List<*>
            launchJob(viewModel, ApplyStepsJob(viewModel, stepsToConsume, null))
            Unit
        }
    }
}
