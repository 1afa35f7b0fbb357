/*
 * Adapts the MediaSelectionListener callbacks onto four held function values. A dialog request
 * goes to onSnackbarChange and a loading change goes to onToggle. For a picked item, its url is
 * passed to onImageSelected and then onImageAction runs.
 */
package app.blueprint.images

import app.dispatch3.MediaSelectionListener
import app.designsystem.state.SnackbarState
import app.domain.models.SelectedGuidanceMedia
import app.runtime.ImageSource

class ActionCallbacks(
    val onToggle: ImageSource<(Boolean) -> Unit>,
    val onImageSelected: ImageSource<(String) -> Unit>,
    val onImageAction: ImageSource<() -> Unit>,
    val onSnackbarChange: ImageSource<(SnackbarState) -> Unit>
) : MediaSelectionListener {
    override fun showDialog(snackbarState: SnackbarState) {
        onSnackbarChange.value(snackbarState)
    }

    override fun setLoading(isLoading: Boolean) {
        onToggle.value(isLoading)
    }

    /**
     * The flag argument is ignored, and the url is delivered before onImageAction runs.
     */
    override fun onVideoPicked(image: SelectedGuidanceMedia, flag: Boolean) {
        onImageSelected.value(image.url)
        onImageAction.value()
    }
}
