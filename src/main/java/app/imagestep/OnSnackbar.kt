/*
 * Event wrapping a SnackbarState, sent when the picker asks for a dialog.
 */
package app.imagestep

import app.api.SnackbarState

data class OnSnackbar(val snackbarState: SnackbarState) : ImageEvent
