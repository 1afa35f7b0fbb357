/*
 * Editable form state holding the email field, the password field and an optional snackbar. It is
 * parcelable so it can be kept in saved state.
 */
package app.functions2

import android.os.Parcelable
import app.auth2.EmailFieldState
import app.ui.password.PasswordFieldState as MediaRequest
import app.api.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResetPasswordContent(
    val emailFieldState: EmailFieldState,
    val passwordFieldState: MediaRequest,
    val snackbarState: SnackbarState?
) :
    ResetPasswordUiState, Parcelable
