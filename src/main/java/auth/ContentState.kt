/*
 * Parcelable state of the sign-in form: email and password field states, an optional snackbar, and
 * a flag for one extra sign-in option.
 */
package auth

import app.ui.password.EmailFieldState
import app.ui.password.PasswordFieldState as MediaRequest
import kotlinx.parcelize.Parcelize
import app.api.SnackbarState

@Parcelize
data class ContentState (
    val emailFieldState: EmailFieldState,
    val passwordFieldState: MediaRequest,
    val snackbarState: SnackbarState?,
    val showCanvaSignIn: Boolean,
) : AuthScreenState
