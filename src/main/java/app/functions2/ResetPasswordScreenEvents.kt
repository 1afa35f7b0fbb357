/*
 * The reset-password screen's events that carry no data: back, the password's show/hide toggle and
 * the snackbar's dismissal.
 */
package app.functions2

/** The top bar's back arrow or the system back was pressed. */
object BackClicked : ResetPasswordUiEvent

/** The password field's show/hide toggle was tapped. */
object PasswordVisibilityToggled : ResetPasswordUiEvent

/** The snackbar was dismissed. */
object SnackbarDismissed : ResetPasswordUiEvent
