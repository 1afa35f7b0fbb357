package app.ui5

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Stable
import app.auth.session.AuthSessionManager

/**
 * Holds the snackbar host state and the exception logger.
 *
 * @param snackbarHostState State of the snackbar host.
 * @param exceptionLogger Logger for exceptions.
 */
@Stable
class ScaffoldState(
    val snackbarHostState: SnackbarHostState,
    val exceptionLogger: AuthSessionManager,
)
