/*
 * Keeps the reset-password form state in a holder backed by SavedStateHandle and viewModelScope,
 * and hands that holder to the navigation base class as its initial state.
 */
package app.auth

import androidx.compose.ui.autofill.AutofillType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.nav.BaseNavigationViewModel
import app.state3.SavedStateFlowHolder
import app.tokens.ui.AuthService
import app.ui.password.EmailFieldState
import app.ui.password.PasswordFieldState
import javax.inject.Inject

/**
 * Holds the saved UI state of the Reset Password screen.
 */
class ResetPasswordViewModel @Inject internal constructor(
  savedStateHandle: SavedStateHandle,
  private val stateHolder: AuthService,
) : BaseNavigationViewModel() {

  /**
   * The state is stored under the key reset-password-ui-state. Its default content has empty
   * fields, a password field that autofills as a new password, and no snackbar.
   */
  private val uiState = SavedStateFlowHolder(
      savedStateHandle,
      viewModelScope,
      "reset-password-ui-state",
      ResetPasswordContent(
          emailFieldState = EmailFieldState(),
          passwordFieldState = PasswordFieldState(autoFillType = AutofillType.NewPassword),
          snackbarState = null,
      )
  )

  /**
   * Returns the holder object itself each time, not a copy of its current value.
   */
  override val initialState
    get() = uiState
}
