/*
 * Sealed base for the image step's screen states, each carrying a label and an optional snackbar.
 */
package app.blueprint.images

import app.designsystem.state.SnackbarState
import app.nav.NavigationTarget

sealed class Content : ViewState(), NavigationTarget {
    abstract val label: String
    abstract val snackbarState: SnackbarState?

    companion object {
        // Returns a copy of the same subtype with only snackbarState replaced; passing null clears
        // it.
        fun Content.withSnackbar(snackbarState: SnackbarState?): Content = when (this) {
            is NoDefaults -> copy(snackbarState = snackbarState)
            is UploadPreview -> copy(snackbarState = snackbarState)
            is HasDefaults -> copy(snackbarState = snackbarState)
        }
    }
}
