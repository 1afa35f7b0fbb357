/*
 * Keeps the screen's state in a ViewModelStateHolder built from the SavedStateHandle, the
 * view-model scope and a fixed key. The state starts as editable content with a blank email field,
 * a password field tagged for new-password autofill and no snackbar. The navigation base view
 * model reaches this holder through the startDestination override. Its events edit the form, and
 * a valid submit asks Amplify to reset the password and opens the verify-code screen for the code.
 */
package app.functions2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.autofill.AutofillType
import app.auth2.EmailFieldState
import app.ui.password.PasswordFieldState as MediaRequest
import app.core2.AuthInterceptor
import app.coroutines2.ViewModelStateHolder
import app.navigation.NavigationViewModel
import ai.leonardo.leonardo.R
import app.api.ResourceTextSource
import app.auth.session.resetPassword
import app.core2.AmplifyAuthException
import app.core2.AuthErrors
import app.core2.toState
import app.designsystem.state.ResourceText
import app.designsystem.state.isValidEmail
import app.designsystem.state.meetsPasswordRules
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.result.step.AuthResetPasswordStep
import com.amplifyframework.core.Amplify
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ResetPasswordViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: AuthInterceptor
) : NavigationViewModel() {
    private val savedState: ViewModelStateHolder<ResetPasswordUiState> =
        ViewModelStateHolder(
            savedStateHandle,
            viewModelScope,
            "reset-password-ui-state",
            ResetPasswordContent(
                emailFieldState = EmailFieldState(),
                passwordFieldState = MediaRequest(autoFillType = AutofillType.NewPassword),
                snackbarState = null
            )
        )
    override val startDestination: ViewModelStateHolder<ResetPasswordUiState>
        get() = savedState

    /** The screen's state as the screen collects it; built once, so every reader shares it. */
    val currentState: StateFlow<ResetPasswordUiState> by lazy { savedState.buildFlow() }

    /**
     * Handles one event of the screen. Back leaves the screen unless a reset is running; the other
     * events act only while the form is shown, not while it is loading.
     */
    fun onEvent(event: ResetPasswordUiEvent) {
        if (event == BackClicked) {
            if (savedState.value() !is ResetPasswordLoading) navigate(CloseAction)
            return
        }
        val content = savedState.value() as? ResetPasswordContent ?: return
        when (event) {
            is EmailChanged -> savedState.update(content.copy(emailFieldState = content.emailFieldState.withEmail(event.email)))
            is PasswordChanged -> savedState.update(
                content.copy(passwordFieldState = content.passwordFieldState.withPassword(event.newPassword))
            )
            PasswordVisibilityToggled -> savedState.update(
                content.copy(passwordFieldState = content.passwordFieldState.togglePasswordMask())
            )
            // Only one field is focused at a time.
            is FieldFocused -> savedState.update(
                content.copy(
                    emailFieldState = content.emailFieldState.copy(isFocused = event.focusedField == ResetPasswordField.EMAIL),
                    passwordFieldState = content.passwordFieldState.copy(isFocused = event.focusedField == ResetPasswordField.PASSWORD),
                )
            )
            SnackbarDismissed -> savedState.update(content.copy(snackbarState = null))
            is ResetPassword -> submit(content, event)
            else -> Unit
        }
    }

    /**
     * Checks the submitted values: an invalid e-mail or a new password that misses a rule marks its
     * field (the mark is checked again on each edit) and nothing is sent. Valid values put the form
     * behind the loader and ask Amplify to reset the password.
     */
    private fun submit(content: ResetPasswordContent, event: ResetPassword) {
        val emailValid = event.email.isValidEmail()
        val passwordValid = event.newPassword.meetsPasswordRules()
        val checked = content.copy(
            emailFieldState = content.emailFieldState.copy(
                fieldStateResult = if (emailValid) null else ResourceTextSource(R.string.error_invalid_email),
            ),
            passwordFieldState = content.passwordFieldState.copy(
                fieldStateResult = if (passwordValid) null else ResourceText(R.string.error_invalid_password),
                isFocused = false,
            ),
        )
        if (!emailValid || !passwordValid) {
            savedState.update(checked)
            return
        }
        savedState.update(ResetPasswordLoading(checked))
        viewModelScope.launch { resetPassword(checked, event.email, event.newPassword) }
    }

    /**
     * Starts the reset of [email]'s password: when Amplify sends a confirmation code, the
     * verify-code screen opens with the e-mail and [newPassword], which it sets with the code; any
     * other outcome or an auth failure shows as a snackbar on [content], and a cancelled attempt
     * just shows the form again.
     */
    private suspend fun resetPassword(content: ResetPasswordContent, email: String, newPassword: String) {
        try {
            val result = try {
                Amplify.Auth.resetPassword(email)
            } catch (e: AuthException) {
                throw AuthErrors.mapAuthException(e)
            }
            savedState.update(content)
            if (result.nextStep.resetPasswordStep == AuthResetPasswordStep.CONFIRM_RESET_PASSWORD_WITH_CODE) {
                navigate(OpenVerifyCodeAction(email, newPassword))
            } else {
                showError(content, AmplifyAuthException.FallbackError())
            }
        } catch (e: AmplifyAuthException) {
            if (e is AmplifyAuthException.CancelledError) savedState.update(content) else showError(content, e)
        }
    }

    /** Shows the form again with [error]'s message in a snackbar. */
    private fun showError(content: ResetPasswordContent, error: AmplifyAuthException) {
        savedState.update(content.copy(snackbarState = error.toState()))
    }
}
