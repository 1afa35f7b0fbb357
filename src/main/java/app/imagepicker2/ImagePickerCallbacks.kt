package app.imagepicker2

import app.model4.SelectedGuidanceMedia
import app.ui5.SnackbarState

/**
 * Callbacks of the image picker.
 */
interface ImagePickerCallbacks {

    /**
     * Shows the given snackbar message.
     */
    fun showMessage(message: SnackbarState)

    /**
     * Sets the loading state.
     */
    fun setLoading(loading: Boolean)

    /**
     * Called when an image is picked.
     */
    fun onItemClicked(image: SelectedGuidanceMedia, isAtLeastMedium: Boolean)

    /**
     * Called when a video is selected.
     */
    fun onVideoSelected(video: SelectedGuidanceMedia) {
    }

    /**
     * Defaults to false, so implementers without selection state need not override it;
     * onVideoSelected likewise defaults to doing nothing.
     */
    fun isImageSelected(imageId: String)  : Boolean  = false
}
