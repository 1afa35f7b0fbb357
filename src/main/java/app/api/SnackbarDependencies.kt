/*
 * Bundles the snackbar host state with the exception logger.
 */
package app.api

import androidx.compose.material3.SnackbarHostState
import interop.ExceptionLogger

internal class SnackbarDependencies(
    val snackbarHostState: SnackbarHostState,
    val exceptionLogger: ExceptionLogger,
)
