/*
 * Events that the recent-uploads picker's buttons and snackbar send: retry after a failed load,
 * upload a new file, and the snackbar's message dismissed.
 */
package app.picker

/** The error view's button: load the uploads again. */
data object OnRetryClicked : PickerUiEvent

/** The empty view's button: upload a new file. */
data object OnUploadClicked : PickerUiEvent

/** The snackbar's message went away: clear it from the state. */
data object OnSnackbarDismissed : PickerUiEvent
