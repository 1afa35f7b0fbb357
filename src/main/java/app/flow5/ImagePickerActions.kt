/*
 * Turns media-selection callbacks into ImagePickerEvent values sent to onEvent: a dialog becomes a
 * snackbar event, and a loading flag becomes GenerationInfoSheetState.
 */
package app.flow5

import app.dispatch3.MediaSelectionListener
import app.designsystem.state.SnackbarState
import app.domain.models.SelectedGuidanceMedia

class ImagePickerActions(
    val onEvent: (event: ImagePickerEvent) -> Unit
) : MediaSelectionListener {

    override fun showDialog(snackbarState: SnackbarState) {
        onEvent(OnImagePickerSnackbar(snackbarState))
    }

    override fun setLoading(loading: Boolean) {
        onEvent(GenerationInfoSheetState(loading))
    }

    /**
     * The flag argument is ignored, and only the media URL is forwarded.
     */
    override fun onVideoPicked(image: SelectedGuidanceMedia, flag: Boolean) {
        onEvent(OnImageSelected(image.url))
    }
}
