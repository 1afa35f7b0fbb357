/*
 * Pairs the Compose snackbar host state with the auth error reporter.
 */
package app.designsystem.state

import androidx.compose.material3.SnackbarHostState

import app.errors.AuthErrorReporter

internal class SnackbarHostConfig(
        val snackbarHostState: SnackbarHostState,
        val exceptionLogger: AuthErrorReporter,
)
