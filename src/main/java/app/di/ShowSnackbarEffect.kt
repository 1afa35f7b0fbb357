/*
 * The effect that asks the main screen to show a snackbar.
 */
package app.di

import app.api.SnackbarState

/** Shows [snackbar] once it is emitted. */
data class ShowSnackbarEffect(val snackbar: SnackbarState)
