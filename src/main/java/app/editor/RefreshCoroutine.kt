/*
 * Applies one of two state changes on the generate screen, and switchIndex chooses which. Index 0
 * decides between applying default settings and asking the user first. Any other index closes the
 * settings sheet, clears the "video_gen" image references and reports an error.
 */
package app.editor

import app.generation.events2.ResetGenerationSettingsEvent
import app.font.TaskAction
import app.network.Fetcher

class RefreshCoroutine(
    private val switchIndex: Int,
    private val viewModel: GenerateViewModel,
    private val uiState: ContentState
) {
    suspend fun invokeSuspend() {
        when (switchIndex) {
            0 -> {
                val value = viewModel.stateStore
                val type = viewModel.typeSelector
                val blockVariant = TaskAction(type, null, 4)
                // The task is built from the current type selector. A true result rebuilds the
                // whole state and hides the reset dialog, while false shows the dialog on top of
                // the given state.
                val needsDefaults: Boolean = Fetcher.execute(blockVariant)
                if (needsDefaults) {
                    value.setCurrentValue(viewModel.buildState(true).copy(showResetToDefaultsDialog = false))
                } else {
                    value.setCurrentValue(uiState.copy(showResetToDefaultsDialog = true))
                }
                // This is sent after the state is set, and it records which of the two paths ran.
                viewModel.eventSink.accept(ResetGenerationSettingsEvent(needsDefaults))
            }
            else -> {
                val value = viewModel.stateStore
                value.setCurrentValue(uiState.copy(showSettingsSheet = false))
                val repo = viewModel.imageRefStore
                repo.reset("video_gen")
                viewModel.reportError(ComposerHelpersError)
            }
        }
    }
}
