/*
 * Suspend callback whose integer kind picks the behaviour: 0 writes a model snapshot into the
 * editor settings, 4 restores the initial UI state on a reset request, 12 ends loading and passes
 * the error to the generation delegate, and any other kind reports the value through onError. Each
 * kind expects its own value type.
 */
package app.generation.ui2

import app.model3.ModelSnapshot
import errors.AppError
import events.ResetRequested
import events.ScreenEvent

/**
 * Suspend callbacks of [GenerationViewModel]; [kind] selects which one this instance runs.
 */
class PresetSelectionCoroutine(
    private val viewModel: GenerationViewModel,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null snapshot clears selectedModel in the copied settings.
                val snapshot = value as ModelSnapshot?
                viewModel.updateSettings(
                    (viewModel.uiState.current() as EditorUiState).content.settings.copy(
                        selectedModel = snapshot?.model,
                    ),
                )
            }
            4 -> {
                val event = value as ScreenEvent
                if (event == ResetRequested) {
                    viewModel.uiState.replace(viewModel.initialUiState)
                }
            }
            12 -> {
                val error = value as AppError
                // The loading flag is cleared and onLoadingFinished is called before the delegate
                // handles the error.
                viewModel.isLoading.set(false)
                viewModel.onLoadingFinished()
                viewModel.generationDelegate.handleError(error)
            }
            else -> viewModel.onError(value as AppError)
        }
    }
}
