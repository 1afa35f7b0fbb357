/*
 * The reference picker state's snackbar slot, set from Java callers (which can't reach the data
 * class's copy defaults).
 */
package app.filter

import app.api.SnackbarState

/** Sets the snackbar of a reference picker state for Java callers. */
object FenveLiaSnackbars {
    /** A copy of [state] that shows [snackbar]; every other field is kept. */
    @JvmStatic
    fun withSnackbar(state: FenveLiaState, snackbar: SnackbarState): FenveLiaState = state.copy(snackbarState = snackbar)
}
