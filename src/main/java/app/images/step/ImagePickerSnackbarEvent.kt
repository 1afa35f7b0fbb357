/*
 * Side effect asking the step to show the picker's snackbar state.
 */
package app.images.step

import app.api.SnackbarState

public data class ImagePickerSnackbarEvent(public val snackbarState : SnackbarState) : FieldSideEffects {
  override fun toString(): String = "OnImagePickerSnackbar(snackbarState=$snackbarState)"
}
