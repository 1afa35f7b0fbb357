/*
 * Turns picker callbacks into ImagePickerEvent values and hands each one straight to the single
 * onEvent lambda the caller supplies.
 */
package app.blueprint.images

import app.imagepicker2.ImagePickerCallbacks
import app.model4.SelectedGuidanceMedia
import app.ui5.SnackbarState

class ImagePickerEventAdapter(
    private val onEvent: (ImagePickerEvent) -> Unit
) : ImagePickerCallbacks {
    override fun showMessage(snackbarState: SnackbarState) = onEvent(OnImagePickerSnackbar(snackbarState))

    override fun setLoading(isLoading: Boolean) = onEvent(ImagePickerLoading(isLoading))

    /**
     * The selected flag is ignored, so selecting and deselecting an image send the same event.
     */
    override fun onItemClicked(image: SelectedGuidanceMedia, selected: Boolean) =
        onEvent(OnImageSelected(image.url))
}
