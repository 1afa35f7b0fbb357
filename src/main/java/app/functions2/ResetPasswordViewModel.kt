/*
 * Keeps the screen's state in a ViewModelStateHolder built from the SavedStateHandle, the
 * view-model scope and a fixed key. The state starts as editable content with a blank email field,
 * a password field tagged for new-password autofill and no snackbar. The navigation base view
 * model reaches this holder through the startDestination override.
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
}
