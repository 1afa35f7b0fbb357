/*
 * Keeps the reset-password screen state in a SavedStateFlowHolder under a fixed SavedStateHandle
 * key. The initial state is an empty email field, a password field with new-password autofill, and
 * no snackbar. startDestination exposes that same holder.
 */
package app.navigation.events

import androidx.compose.ui.autofill.AutofillType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui3.AuthManager
import app.auth.fields.EmailFieldState
import app.auth.fields.PasswordFieldState
import app.navigation.NavigationViewModel
import app.flow6.SavedStateFlowHolder

class ResetPasswordViewModel(
    savedStateHandle: SavedStateHandle,
    val interactor: AuthManager
) : NavigationViewModel() {

    val stateHolder: SavedStateFlowHolder<StepComponent> = SavedStateFlowHolder(
        savedStateHandle,
        viewModelScope,
        "reset-password-ui-state",
        ContentState(
            EmailFieldState(),
            PasswordFieldState(autofillType = AutofillType.NewPassword),
            null
        )
    )

    override val startDestination: SavedStateFlowHolder<StepComponent>
        get() = stateHolder

}
