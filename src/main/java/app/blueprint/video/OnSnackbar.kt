/*
 * Event carrying snackbar state, sent by PickerEventForwarder.showMessage.
 */
package app.blueprint.video

import app.ui5.SnackbarState

data class OnSnackbar(val snackbarState: SnackbarState) : VideoPickerEvent
