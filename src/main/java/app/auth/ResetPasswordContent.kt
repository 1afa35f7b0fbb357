/*
 * Parcelable state of the reset-password form, holding the email and password field states and an
 * optional snackbar (null when none is shown).
 */
package app.auth

import app.designsystem.state.SnackbarState
import app.ui.password.EmailFieldState
import app.ui.password.PasswordFieldState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResetPasswordContent(
  val emailFieldState: EmailFieldState,
  val passwordFieldState: PasswordFieldState,
  val snackbarState: SnackbarState?,
) : AuthScreenContent {

  /**
   * Overrides the data-class default so the output is labelled Content instead of the class name.
   */
  override fun toString(): String =
    "Content(emailFieldState=$emailFieldState, passwordFieldState=$passwordFieldState, snackbarState=$snackbarState)"
}
