/*
 * What the user does on the norvevel (upscale) sheet, as the sheet hands it to
 * NorvevelViewModel.onEvent: the choices (OnModeSelected, OnCreativitySelected) and the sheet's
 * own actions below, its out-of-tokens dialog's among them.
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

    /** The out-of-tokens dialog's confirm button (top-up or upgrade) was pressed. */
    data object TokensDialogConfirmed : NorvevelSheetUiEvent

    /** The out-of-tokens dialog was dismissed. */
    data object TokensDialogDismissed : NorvevelSheetUiEvent
}
