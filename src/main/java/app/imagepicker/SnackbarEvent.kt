/*
 * Event wrapping the SnackbarState a picker listener asked to show.
 */
package app.imagepicker

import app.api.SnackbarState

data class OnSnackbar(
    val snackbarState: SnackbarState,
) : ImagePickerEvent
