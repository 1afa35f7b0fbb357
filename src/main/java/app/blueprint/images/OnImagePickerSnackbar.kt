/*
 * Event carrying a snackbar to show, sent by the adapter's showMessage.
 */
package app.blueprint.images

import app.ui5.SnackbarState

data class OnImagePickerSnackbar(val snackbarState: SnackbarState) : ImagePickerEvent
