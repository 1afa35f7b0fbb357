/*
 * The user events of the elements screen, which its view model handles.
 */
package app.compose.items

/**
 * A user event of the elements screen: leaving it (back or close), the snackbar going away, a
 * retry after a failed load, confirming the selection, and an element shown
 * ([OnElementShown]) or tapped ([OnElementClicked]).
 */
sealed interface ElementsUiEvent {
    /** The user pressed back. */
    data object Back : ElementsUiEvent

    /** The user tapped the close button. */
    data object CloseClick : ElementsUiEvent

    /** The snackbar went away. */
    data object Dismiss : ElementsUiEvent

    /** The user asked to load the elements again after a failure. */
    data object Retry : ElementsUiEvent

    /** The user confirmed the selected elements. */
    data object Confirm : ElementsUiEvent
}
