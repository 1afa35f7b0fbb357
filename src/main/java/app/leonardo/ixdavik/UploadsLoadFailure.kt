/*
 * What the recent-uploads picker does when loading its uploads fails: it shows the error view
 * over the uploads it already has.
 */
package app.leonardo.ixdavik

import app.error2.AppException

/**
 * Failure handler of the picker's upload load (the picker's kind of the shared error-handler
 * task): writes the current content back, no longer wrapped in a loading state, with its error
 * view shown. Nothing happens when the holder has no content.
 */
class UploadsLoadFailure(private val viewModel: IxdaVikPickerViewModel) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        val state = viewModel.currentState() ?: return
        viewModel.uiStateHolder.update(IxdaVikUiState.copyWith(state, null, true, false, null, null, null, 123))
    }
}
