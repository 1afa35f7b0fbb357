/*
 * Adapts image picker callbacks into step side effects, passing picks, snackbar requests and
 * loading changes to one callback supplied by the owner.
 */
package app.images.step

import app.api.SnackbarState
import app.imagepicker2.ImagePickerListener
import app.model3.SelectedGuidanceMedia

internal class PickerEventForwarder(private val callback: (FieldSideEffects) -> Unit) :
    ImagePickerListener {

    /**
     * Only the URL of the picked media is passed on.
     */
    override fun onImagePicked(image: SelectedGuidanceMedia, bool: Boolean) {
        callback(ImageSelectedEvent(image.url))
    }

    override fun showDialog(snackbarState: SnackbarState) {
        callback(ImagePickerSnackbarEvent(snackbarState))
    }

    override fun setLoading(loading: Boolean) {
        callback(LoadingContentEvent(loading))
    }
}
