/*
 * What the user does on the norvevel (upscale) sheet, as the sheet hands it to
 * NorvevelViewModel.onEvent: the choices (OnModeSelected, OnCreativitySelected) and the sheet's
 * own actions below.
 */
package app.generator

/** One user action on the norvevel sheet. */
interface NorvevelSheetUiEvent {
    /** The upscale button was pressed. */
    data object SubmitClicked : NorvevelSheetUiEvent

    /** The sheet was swiped or tapped away. */
    data object SheetDismissed : NorvevelSheetUiEvent

    /** The error snackbar has been shown. */
    data object SnackbarMessageShown : NorvevelSheetUiEvent
}
