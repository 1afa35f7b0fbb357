/*
 * Parcelable snapshot of the editable reset-password form: email and password field states, plus
 * an optional snackbar where null means none is shown.
 */
package app.navigation.events

import app.auth.fields.EmailFieldState
import app.auth.fields.PasswordFieldState
import app.ui5.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentState(
    val emailFieldState: EmailFieldState,
    val passwordFieldState: PasswordFieldState,
    val snackbarState: SnackbarState?,
) : StepComponent {
    override fun toString(): String =
        "Content(emailFieldState=$emailFieldState, passwordFieldState=$passwordFieldState, snackbarState=$snackbarState)"
}
