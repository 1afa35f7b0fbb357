/*
 * Turns MediaSelectionListener callbacks into ImageAction events for a single onEvent function: a
 * snackbar request becomes OnSnackbar, loading becomes OnImagePickerLoading, and a pick becomes
 * OnSelectImage with its url.
 */
package app.blueprint.images

import app.dispatch3.MediaSelectionListener
import app.designsystem.state.SnackbarState
import app.domain.models.SelectedGuidanceMedia

class ActionMapper(val onEvent: (ImageAction) -> Unit) : MediaSelectionListener {
    override fun showDialog(snackbarState: SnackbarState) {
        onEvent(OnSnackbar(snackbarState))
    }

    override fun setLoading(isLoading: Boolean) {
        onEvent(OnImagePickerLoading(isLoading))
    }

    override fun onVideoPicked(image: SelectedGuidanceMedia, flag: Boolean) {
        onEvent(OnSelectImage(image.url))
    }
}
