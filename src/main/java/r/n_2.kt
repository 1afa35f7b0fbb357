/*
 * The click callbacks of the recent-uploads picker's lowered screen under the minified name R8
 * merged them into (one class, the callback chosen by a kind fixed at construction): each sends
 * one event of the screen to its onEvent.
 */
package r

import app.picker.BackEvent
import app.picker.OnRetryClicked
import app.picker.OnSnackbarDismissed
import app.picker.OnUploadClicked

/**
 * A no-argument callback that sends one event to [onEvent], chosen by [kind]: 10 retry (the error
 * view's button), 11 back, 12 upload (the empty view's button), any other the snackbar's message
 * dismissed.
 */
class n_2(private val kind: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> onEvent(OnRetryClicked)
            11 -> onEvent(BackEvent.INSTANCE)
            12 -> onEvent(OnUploadClicked)
            else -> onEvent(OnSnackbarDismissed)
        }
    }
}
