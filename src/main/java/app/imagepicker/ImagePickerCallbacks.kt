/*
 * Adapts gallery callbacks to the picker: each gallery notification becomes the matching
 * ImagePickerUiEvent sent to onEvent.
 */
package app.imagepicker

import app.gallery.GalleryCallbacks
import app.model4.SelectedGuidanceMedia
import app.ui5.SnackbarState

class ImagePickerCallbacks(
    val onEvent: (ImagePickerUiEvent) -> Unit,
    val state: Content
) : GalleryCallbacks {
    override fun onImageSelected(
        image: SelectedGuidanceMedia,
        isAtLeastMedium: Boolean,
    ) {
        onEvent(OnImageSelected(image, isAtLeastMedium))
    }

    override fun onSnackbar(snackbarState: SnackbarState) {
        onEvent(OnSnackbar(snackbarState))
    }

    override fun onLoadingState(isImageLoading: Boolean) {
        onEvent(OnLoadingState(isImageLoading))
    }

    /**
     * Answers only from the Content captured at construction, so the screen must rebuild this
     * object whenever state changes.
     */
    override fun isImageSelected(imageId: String): Boolean {
        return state.inUseImageIds.contains(imageId)
    }
}
