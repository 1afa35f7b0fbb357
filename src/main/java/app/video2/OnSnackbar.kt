/*
 * PickerEvent wrapping the snackbar state that EventDispatcher receives through showDialog.
 */
package app.video2

import app.api.SnackbarState

data class OnSnackbar(
    val snackbarState: SnackbarState
) : PickerEvent
