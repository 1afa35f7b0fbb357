/*
 * Pairs a snackbar state with an optional cleanup callback, null by default.
 */
package app.flow

import app.designsystem.state.SnackbarState

data class SnackbarConfig @JvmOverloads constructor(val state: SnackbarState, val onCleanup: (() -> Unit)? = null)
