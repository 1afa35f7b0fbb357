/*
 * ImageAction that requests a snackbar state; ActionMapper sends it from showDialog.
 */
package app.blueprint.images

import app.designsystem.state.SnackbarState

data class OnSnackbar(val snackbarState: SnackbarState) : ImageAction {
    override fun toString(): String {
        return "OnSnackbar(snackbarState=" + snackbarState + ")"
    }
}
