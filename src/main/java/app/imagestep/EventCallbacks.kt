/*
 * Forwards image picker callbacks to lambdas held in State holders, reading each holder's
 * value at call time so the newest lambda runs. A picked image passes its URL to onCapture and
 * then triggers onSend, in that order; isLocal is ignored.
 */
package app.imagestep

import app.api.SnackbarState
import androidx.compose.runtime.State
import app.imagepicker2.ImagePickerListener
import app.model3.SelectedGuidanceMedia

class EventCallbacks(
    val onLoading: State<(Boolean) -> Unit>,
    val onCapture: State<(String) -> Unit>,
    val onSend: State<() -> Unit>,
    val onSnackbar: State<(SnackbarState) -> Unit>
) : ImagePickerListener {

    override fun onImagePicked(image: SelectedGuidanceMedia, isLocal: Boolean) {
        this.onCapture.value.invoke(image.url)
        this.onSend.value.invoke()
    }

    override fun showDialog(snackbarState: SnackbarState) {
        this.onSnackbar.value.invoke(snackbarState)
    }

    override fun setLoading(isLoading: Boolean) {
        this.onLoading.value.invoke(isLoading)
    }
}
