/*
 * Turns image picker callbacks into image-step events sent through the single onEvent callback: a
 * picked image becomes OnSelectImage with its URL, dialogs become OnSnackbar, loading becomes
 * LoadingChanged.
 */
package app.imagestep

import app.api.SnackbarState
import app.imagepicker2.ImagePickerListener
import app.model3.SelectedGuidanceMedia

class ImageEventDispatcher(val onEvent: (ImageEvent) -> Unit) : ImagePickerListener {

    override fun onImagePicked(image: SelectedGuidanceMedia, isLocal: Boolean) {
        this.onEvent(OnSelectImage(image.url))
    }

    override fun showDialog(snackbarState: SnackbarState) {
        this.onEvent(OnSnackbar(snackbarState))
    }

    override fun setLoading(isLoading: Boolean) {
        this.onEvent(LoadingChanged(isLoading))
    }
}
