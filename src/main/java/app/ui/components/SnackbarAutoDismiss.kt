/*
 * The snackbar effect as the step and top-up screens call it: with a snackbar set, shows it on the
 * root snackbar host and reports its dismissal; with none, does nothing.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.api.SnackbarState

/**
 * Shows [snackbarState] on the root snackbar host while there is one (the screens sit in the root
 * scaffold, whose host the root UI's snackbar controller holds); once it is gone, after its display
 * time or dismissed, [onDismiss] is called, so the view model can clear its state.
 */
@Composable
fun snackbarAutoDismiss(
    snackbarState: SnackbarState?,
    onDismiss: () -> Unit,
) {
    Snackbar(snackbarState, onDismiss)
}
