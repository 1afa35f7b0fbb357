/*
 * The sign-up-with-email form as the screen shows it: the e-mail and password fields, an optional
 * snackbar and whether the sign-up button looks enabled. Parcelable, so it lives in the saved
 * state handle; the field order is the one ParcelCreator kind 0 reads.
 */
package app.signup

import app.navigation.ParcelLink
import app.navigation.ParcelNode
import app.ui.password.EmailFieldState
import app.ui.password.PasswordFieldState
import app.ui5.SnackbarState
import kotlinx.parcelize.Parcelize

/**
 * The sign-up-with-email form: [emailFieldState] and [passwordFieldState], the [snackbarState]
 * shown over it (null for none) and [isSignUpButtonEnabled]; [toState] puts it behind a loader.
 */
@Parcelize
data class SignUpContent(
    val emailFieldState: EmailFieldState,
    val passwordFieldState: PasswordFieldState,
    val snackbarState: SnackbarState?,
    val isSignUpButtonEnabled: Boolean,
) : SignUpState, ParcelNode {

    /** This form behind the loading indicator. */
    override fun toState(): ParcelLink = LoadingState(this)
}
