/*
 * Parcelable sign-in form state with email and password field states, an optional snackbar where
 * null means none is shown, and one visibility flag.
 */
package app.auth.flow

import app.designsystem.state.SnackbarState
import app.ui.password.EmailFieldState
import app.ui.password.PasswordFieldState
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Content(
    val emailFieldState: EmailFieldState,
    val passwordFieldState: PasswordFieldState,
    val snackbarState: SnackbarState?,
    val showCanvaSignIn: Boolean,
) : UiState
