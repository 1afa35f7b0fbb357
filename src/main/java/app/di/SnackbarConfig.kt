/*
 * Pairs a snackbar state with an optional cleanup action, which defaults to null.
 */
package app.di

import app.api.SnackbarState

data class SnackbarConfig(
  val state: SnackbarState,
  val onCleanup: (() -> Unit)? = null,
)
