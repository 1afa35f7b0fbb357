/*
 * Event carrying a snackbar state to show in the image picker.
 */
package app.flow5

import app.designsystem.state.SnackbarState

data class OnImagePickerSnackbar(val snackbarState: SnackbarState) : ImagePickerEvent
