/*
 * What the user does on the banned-account screen, as the screen sends it to the view model's
 * onEvent: the two contact links, sign out, and dismissing the snackbar.
 */
package ai.leonardo.auth.presentation.banned

/** An action on the banned-account screen. */
sealed interface BannedAccountUiEvent {
    /** The e-mail contact link was tapped: a mail to support opens. */
    data object SendEmailText : BannedAccountUiEvent

    /** The Discord contact link was tapped: the Discord invite opens. */
    data object OpenDiscord : BannedAccountUiEvent

    /** The sign-out button was tapped. */
    data object Logout : BannedAccountUiEvent

    /** The snackbar was dismissed. */
    data object DismissSnackbar : BannedAccountUiEvent
}
