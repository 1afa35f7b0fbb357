/*
 * What the user does on the verify-code screen (app.navigation5.VerifyCodeScreen), handed to
 * app.navigation5.VerifyCodeViewModel.onEvent.
 */
package ai.leonardo.auth.presentation.verifycode

/** One action of the user on the verify-code screen. */
sealed interface VerifyCodeUiEvent {
    /** The system back gesture or the top bar's back arrow. */
    data object OnBackPressed : VerifyCodeUiEvent

    /** The code field now holds [code]. */
    data class OnCodeChange(val code: String) : VerifyCodeUiEvent

    /** The code field's clear button. */
    data object OnClearCodeClick : VerifyCodeUiEvent

    /** The "send a new code" button. */
    data object OnResendClick : VerifyCodeUiEvent

    /** The submit button or the keyboard's Done action, with the typed [code]. */
    data class OnSubmitClick(val code: String) : VerifyCodeUiEvent

    /** The snackbar went away. */
    data object OnSnackbarDismiss : VerifyCodeUiEvent

    /** The leave-sign-up dialog was cancelled. */
    data object OnExitDialogDismiss : VerifyCodeUiEvent

    /** The leave-sign-up dialog was confirmed. */
    data object OnExitDialogConfirm : VerifyCodeUiEvent
}
