/*
 * What the auth landing screen (AuthScreens.kt) tells its view model: leaving the screen, the links
 * to password reset and sign-up, edits of the e-mail and password fields, the password's show/hide
 * toggle, clearing a field, signing in with e-mail or a social provider, and the snackbar's
 * dismissal. AuthLandingViewModel.onEvent handles each one.
 */
package auth

import android.content.Context
import app.tokens.ui.SocialProvider

/** One user action on the auth landing screen. */
sealed interface AuthUiEvent {
    /** The system back was pressed. */
    data object BackPressed : AuthUiEvent

    /** The close button was tapped. */
    data object CloseClicked : AuthUiEvent

    /** "Forgot password?" was tapped. */
    data object ForgotPasswordClicked : AuthUiEvent

    /** The sign-up link was tapped. */
    data object SignUpClicked : AuthUiEvent

    /** The e-mail field's text is now [email]. */
    data class EmailChanged(val email: String) : AuthUiEvent

    /** The password field's text is now [password]. */
    data class PasswordChanged(val password: String) : AuthUiEvent

    /** The password's show/hide toggle was tapped. */
    data object TogglePasswordVisibility : AuthUiEvent

    /** The clear button of [field] was tapped. */
    data class ClearField(val field: CredentialType) : AuthUiEvent

    /** A social sign-in button was tapped, for [provider], in [context] (the screen's activity). */
    data class SocialLoginClicked(val provider: SocialProvider, val context: Context) : AuthUiEvent

    /** "Sign in" was tapped (or the keyboard's done key) with the [email] and [password] typed. */
    data class LoginClicked(val email: String, val password: String) : AuthUiEvent

    /** The snackbar was dismissed. */
    data object SnackbarDismissed : AuthUiEvent
}
