/*
 * The image picker screen's events that carry no data: the back arrow (and system back), the top
 * bar's close action and the dismissal of the shown snackbar. The screen sends them to
 * ImagePickerViewModel.onEvent.
 */
package app.imagepicker

/** The back arrow or the system back was pressed. */
data object OnBackClick : ImagePickerUiEvent

/** The top bar's close action was tapped. */
data object OnCloseClick : ImagePickerUiEvent

/** The shown snackbar was dismissed. */
data object OnSnackbarDismiss : ImagePickerUiEvent
