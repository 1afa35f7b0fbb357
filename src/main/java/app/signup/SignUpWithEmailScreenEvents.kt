/*
 * The sign-up-with-email screen's events that carry no data: leaving the screen, showing or hiding
 * the password, and dismissing the snackbar.
 */
package app.signup

/** Sent by the top bar's back arrow and the exit dialog's confirmation. */
data object BackClicked : SignUpWithEmailUiEvent

/** Sent by the password field's show/hide icon. */
data object PasswordVisibilityToggled : SignUpWithEmailUiEvent

/** Sent when the snackbar over the form goes away. */
data object SnackbarDismissed : SignUpWithEmailUiEvent
