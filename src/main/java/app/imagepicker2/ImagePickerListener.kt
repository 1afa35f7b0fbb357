/*
 * Callbacks from the picker to its host for picks, dialogs and loading; video clicks default to
 * doing nothing and canSelectImage defaults to false.
 */
package app.imagepicker2

import app.api.SnackbarState
import app.model3.SelectedGuidanceMedia

interface ImagePickerListener : ImagePickerCallbacks {
    // The picker view model's callback names (ImagePickerCallbacks), answered by this interface's own.
    override fun showMessage(message: SnackbarState) = showDialog(message)
    override fun onItemClicked(image: SelectedGuidanceMedia, isAtLeastMedium: Boolean) = onImagePicked(image, isAtLeastMedium)
    override fun onVideoSelected(video: SelectedGuidanceMedia) = onVideoClicked(video)
    override fun isImageSelected(imageId: String): Boolean = canSelectImage(imageId)

    fun onImagePicked(selectedImage: SelectedGuidanceMedia, isAtLeastMedium: Boolean)
    fun showDialog(dialogState: SnackbarState)

    fun onVideoClicked(video: SelectedGuidanceMedia) {}

    override fun setLoading(showLoading: Boolean)

    fun canSelectImage(
        imageId: String
    ): Boolean = false
}
