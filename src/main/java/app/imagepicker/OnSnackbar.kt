/*
 * UI event asking the screen to show the given snackbar state.
 */
package app.imagepicker

import app.ui5.SnackbarState

data class OnSnackbar(val snackbarState: SnackbarState): ImagePickerUiEvent
