/*
 * Turns image picker callbacks into VideoPickerEvent values passed to a single onEvent lambda,
 * covering video selection, messages and loading.
 */
package app.blueprint.video

import app.imagepicker2.ImagePickerCallbacks
import app.model4.SelectedGuidanceMedia
import app.ui5.SnackbarState

internal class PickerEventForwarder(
    val onEvent: (VideoPickerEvent) -> Unit,
) : ImagePickerCallbacks {
    /**
     * Item clicks send no event; only onVideoSelected produces a selection.
     */
    override fun onItemClicked(image: SelectedGuidanceMedia, isSelected: Boolean) = Unit

    override fun onVideoSelected(video: SelectedGuidanceMedia) {
        onEvent(OnSelectVideo(video.url))
    }

    override fun showMessage(snackbarState: SnackbarState) {
        onEvent(OnSnackbar(snackbarState))
    }

    override fun setLoading(isLoading: Boolean) {
        onEvent(VideoPickerLoadingState(isLoading))
    }
}
