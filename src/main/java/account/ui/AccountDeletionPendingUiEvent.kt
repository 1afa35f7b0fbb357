// The user actions of the account-deletion-pending screen, passed to
// AccountDeletionViewModel.onEvent.
package account.ui

/** One action on the account-deletion-pending screen. */
sealed interface AccountDeletionPendingUiEvent {

    /** Restore the account, cancelling the scheduled deletion. */
    data object RestoreAccountClicked : AccountDeletionPendingUiEvent

    /** Leave the screen, keeping the deletion scheduled. */
    data object GoBackClicked : AccountDeletionPendingUiEvent

    /** The error snackbar was dismissed. */
    data object OnSnackbarCancelled : AccountDeletionPendingUiEvent
}
