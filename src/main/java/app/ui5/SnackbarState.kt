/*
 * The snackbar description under the name this package's callers import; the one class is
 * app.api.SnackbarState.
 */
package app.ui5

/** The snackbar description: type, message, action label, duration, dismiss action, result callback. */
typealias SnackbarState = app.api.SnackbarState
