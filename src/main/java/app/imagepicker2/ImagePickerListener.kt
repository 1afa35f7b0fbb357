/*
 * Callbacks from the picker to its host for picks, dialogs and loading; video clicks default to
 * doing nothing and canSelectImage defaults to false.
 */
package app.imagepicker2

import app.api.SnackbarState
import app.model3.SelectedGuidanceMedia

interface ImagePickerListener {
    fun onImagePicked(selectedImage: SelectedGuidanceMedia, isAtLeastMedium: Boolean)
    fun showDialog(dialogState: SnackbarState)

    fun onVideoClicked(video: SelectedGuidanceMedia) {}

    fun setLoading(showLoading: Boolean)

    fun canSelectImage(
        imageId: String
    ): Boolean = false
}
