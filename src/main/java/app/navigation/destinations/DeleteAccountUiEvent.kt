/*
 * What the delete-account page reports to its view model: leaving, asking to delete, confirming
 * or dismissing the confirmation dialog, and dismissing the snackbar's message.
 */
package app.navigation.destinations

/** An action taken on the delete-account page, sent to the view model's onEvent. */
sealed interface DeleteAccountUiEvent {
    /** Leave the page: the back arrow, the cancel button, or back while loading. */
    data object Exit : DeleteAccountUiEvent

    /** The delete button: ask for confirmation before deleting. */
    data object DeleteAccount : DeleteAccountUiEvent

    /** The confirmation dialog's delete button: delete the account. */
    data object ConfirmDeletion : DeleteAccountUiEvent

    /** The confirmation dialog's cancel button or a tap outside it: close the dialog. */
    data object DismissConfirmation : DeleteAccountUiEvent

    /** The snackbar's message went away: clear it from the state. */
    data object DismissMessage : DeleteAccountUiEvent
}
