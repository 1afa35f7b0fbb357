/*
 * Parcelable snapshot of the auth form holding the email and password field states, an optional
 * snackbar and a sign-in option flag, with a toString that labels it Content.
 */
package app.auth

import app.auth.fields.EmailFieldState
import app.auth.fields.PasswordFieldState
import app.ui5.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ContentState(
    val emailFieldState: EmailFieldState,
    val passwordFieldState: PasswordFieldState,
    val snackbarState: SnackbarState?,
    val showCanvaSignIn: Boolean,
) : ButtonPadding {
    override fun toString(): String =
        "Content(emailFieldState=$emailFieldState, passwordFieldState=$passwordFieldState, " +
            "snackbarState=$snackbarState, showCanvaSignIn=$showCanvaSignIn)"
}
