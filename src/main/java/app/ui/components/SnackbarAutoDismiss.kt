/*
 * The snackbar effect as the step and top-up screens call it: with a snackbar showing, dismisses
 * it after its display time and reports the dismissal; with none, does nothing.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.api.SnackbarState

/**
 * Runs [handleDismiss] for [snackbarState] when there is one: after the snackbar's display time
 * it is dismissed and [onDismiss] is called, so the view model can clear its state.
 */
@Composable
fun snackbarAutoDismiss(
    snackbarState: SnackbarState?,
    onDismiss: () -> Unit,
) {
    if (snackbarState != null) {
        handleDismiss(snackbarState, onDismissed = onDismiss)
    }
}
