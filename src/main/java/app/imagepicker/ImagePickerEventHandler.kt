/*
 * Adapts ImagePickerListener callbacks from the picker view into ImagePickerEvent values passed to
 * onEvent, so the view never handles the event types itself.
 */
package app.imagepicker

import app.api.SnackbarState
import app.model3.SelectedGuidanceMedia
import app.imagepicker2.ImagePickerListener
import app.imagepicker.ImagePickerUiEvent as ImagePickerEvent

class ImagePickerEventHandler(
    private val onEvent: (ImagePickerEvent) -> Unit,
    private val content: Content,
) : ImagePickerListener {

    override fun onImagePicked(image: SelectedGuidanceMedia, isAtLeastMedium: Boolean) {
        onEvent(
            OnImageSelected(
                image,
                isAtLeastMedium = isAtLeastMedium,
            )
        )
    }

    override fun showDialog(snackbarState: SnackbarState) {
        onEvent(OnSnackbar(snackbarState))
    }

    override fun setLoading(isLoading: Boolean) {
        onEvent(OnLoading(isLoading))
    }

    /**
     * True only when imageId is in content.inUseImageIds, an exact string match against the list
     * captured at construction.
     */
    override fun canSelectImage(imageId: String): Boolean {
        return content.inUseImageIds.contains(imageId)
    }
}
