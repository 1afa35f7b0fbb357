/*
 * What the user can do on the failover (maintenance) screen: close it, continue past it, or go back.
 */
package app.failover

/**
 * Events the failover screen sends to [FailoverViewModel.onEvent]; the close and continue buttons
 * appear only for a maintenance window that has not started yet.
 */
sealed interface FailoverUiEvent {
    /** The close button in the corner. */
    data object OnCloseClick : FailoverUiEvent

    /** The continue button under the notice. */
    data object OnContinueClick : FailoverUiEvent

    /** The system back gesture. */
    data object OnBackClick : FailoverUiEvent
}
