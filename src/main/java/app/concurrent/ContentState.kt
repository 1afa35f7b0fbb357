/*
 * Immutable, parcelable UI state for the social sign-up screen: an optional snackbar message and
 * whether the Canva button is shown.
 */
package app.concurrent

import android.os.Parcelable
import app.designsystem.state.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentState(
    val snackbarState: SnackbarState?,
    val showCanvaSignIn: Boolean
) : FlowUiState, Parcelable {
    override fun toString(): String =
        "Content(snackbarState=$snackbarState, showCanvaSignIn=$showCanvaSignIn)"
}
