/*
 * Forwards picker callbacks to lambdas held in MutableState, reading each lambda's current value
 * at call time, so the handlers can be swapped later without building a new callbacks object.
 */
package app.blueprint.imagestep

import androidx.compose.runtime.MutableState
import app.ui5.SnackbarState
import app.model4.SelectedGuidanceMedia
import app.imagepicker2.ImagePickerCallbacks

class ImageStepCallbacksLazy(
    private val onLoadingChange: MutableState<(Boolean) -> Unit>,
    private val onSelectImage: MutableState<(String) -> Unit>,
    private val onSelectionDone: MutableState<() -> Unit>,
    private val onShowMessage: MutableState<(SnackbarState) -> Unit>,
) : ImagePickerCallbacks {
    override fun showMessage(snackbarState: SnackbarState) {
        return onShowMessage.value(snackbarState)
    }

    override fun setLoading(loading: Boolean) {
        return onLoadingChange.value(loading)
    }

    override fun onItemClicked(image: SelectedGuidanceMedia, selected: Boolean) {
        // A click first reports the URL, then signals that selection is done, in that order.
        onSelectImage.value(image.url)
        onSelectionDone.value()
    }
}
