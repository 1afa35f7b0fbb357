/*
 * Bundles the snackbar host state with the ApiHostProvider held as exceptionLogger.
 */
package app.api

import androidx.compose.material3.SnackbarHostState
import interop.ApiHostProvider

internal class SnackbarDependencies(
    val snackbarHostState: SnackbarHostState,
    val exceptionLogger: ApiHostProvider,
)
