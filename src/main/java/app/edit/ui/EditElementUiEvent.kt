/*
 * The events of the element edit screen that ElementEditViewModel.onEvent handles: closing with a
 * report of whether the elements changed, opening the element picker, the delete dialog's open,
 * dismiss and confirm (OnDeleteDialogConfirmed.java), a strength change (OnSliderChanged.java),
 * undoing to the stored element and dismissing the snackbar.
 */
package app.edit.ui

/** An event the element edit screen sends to its view model. */
interface EditElementUiEvent

/** Asks to close the editor, telling the generate screen whether the added elements changed. */
object ElementsRefreshRequested : EditElementUiEvent

/** Asks to pick another element for the same model version. */
object OnSelectElementClicked : EditElementUiEvent

/** Asks to show the delete dialog. */
object OnDeleteClicked : EditElementUiEvent

/** Hides the delete dialog without deleting. */
object OnDeleteDialogDismissed : EditElementUiEvent

/** Shows the stored element again, or closes the editor when it has been removed. */
object OnUndoRequested : EditElementUiEvent

/** Hides the snackbar. */
object OnSnackbarDismissed : EditElementUiEvent
