/*
 * The design system's snackbar controller: the root UI's snackbar host state together with the
 * exception logger, provided to every screen.
 */
package design

import androidx.compose.material3.SnackbarHostState
import interop.ExceptionLogger

/** Shows snackbars on [hostState]; errors it is handed go to [exceptionLogger]. */
class SnackbarController(val hostState: SnackbarHostState, val exceptionLogger: ExceptionLogger?)
