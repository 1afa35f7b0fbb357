/*
 * Turns each picker callback into an ImageStepAction and hands it to the one dispatch function, so
 * every event arrives at a single handler as data.
 */
package app.blueprint.imagestep

import app.ui5.SnackbarState
import app.model4.SelectedGuidanceMedia
import app.imagepicker2.ImagePickerCallbacks

class ImageStepCallbacks(
    private val dispatch: (ImageStepAction) -> Unit
) : ImagePickerCallbacks {
    override fun showMessage(snackbarState: SnackbarState) {
        dispatch(OnSnackbar(snackbarState))
    }

    override fun setLoading(loading: Boolean) {
        dispatch(SetLoading(loading))
    }

    override fun onItemClicked(image: SelectedGuidanceMedia, selected: Boolean) {
        // The action carries only the image URL, not the selected flag.
        dispatch(OnSelectImage(image.url))
    }
}
