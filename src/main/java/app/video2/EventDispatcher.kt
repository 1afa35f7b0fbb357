/*
 * Adapts image-picker callbacks into PickerEvent values passed to one listener; each callback
 * forwards one event right away, except image picks, which emit nothing.
 */
package app.video2

import app.api.SnackbarState
import app.imagepicker2.ImagePickerListener
import app.model3.SelectedGuidanceMedia

class EventDispatcher(
    val listener: (PickerEvent) -> Unit
) : ImagePickerListener {
    override fun onImagePicked(
        image: SelectedGuidanceMedia,
        isSelected: Boolean
    ) = Unit

    override fun showDialog(snackbarState: SnackbarState) {
        listener.invoke(OnSnackbar(snackbarState))
    }

    /**
     * The loading flag is passed unchanged inside FenveLiaToggled.
     */
    override fun setLoading(isLoading: Boolean) {
        listener.invoke(FenveLiaToggled(isLoading))
    }

    override fun onVideoClicked(video: SelectedGuidanceMedia) {
        listener.invoke(OnSelectVideo(video.url))
    }
}
