/*
 * The snackbar effect of the components facade: waits the snackbar's display time, dismisses it
 * and reports the dismissal.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import designsystem.LocalSnackbarHostConfig
import design.SnackbarController as SnackbarHostConfig
import app.designsystem.state.SnackbarState
import kotlinx.coroutines.delay

/**
 * Dismisses the current snackbar, if any, after its display time and then calls [onDismissed].
 * The effect restarts whenever [snackbarState] changes.
 */
@Composable
fun handleDismiss(
    snackbarState: SnackbarState?,
    config: SnackbarHostConfig = LocalSnackbarHostConfig.current,
    onDismissed: () -> Unit
) {
    // The screens pass their state's snackbar, which is null while none shows.
    snackbarState ?: return
    val context = LocalContext.current
    // Keyed on snackbarState: a new state cancels the pending wait and starts the timer again.
    // Leaving composition also cancels it, so neither dismiss nor onDismissed runs for that state.
    LaunchedEffect(snackbarState) {
        delay(config.displayDurationMillis(context))
        // Dismiss comes first, so onDismissed runs after the snackbar is already dismissed.
        snackbarState.dismiss()
        onDismissed()
    }
}
