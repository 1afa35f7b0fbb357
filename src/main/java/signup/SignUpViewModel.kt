/*
 * Holds the sign-up screen's state as a Content tracked by SavedStateFlowHolder, which is given
 * the SavedStateHandle under a fixed key. The state starts with empty email and password fields, a
 * disabled sign-up button and no snackbar. During construction, a coroutine launched through
 * launchInScope rewrites the content of a Loading state with a new button-enabled flag.
 */
package signup

import androidx.compose.ui.autofill.AutofillType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import coroutines.launchInScope
import app.dispatch.ModelHolder
import app.blueprints.jobs.ClockSource
import app.nav.BaseNavigationViewModel
import app.ui.password.EmailFieldState
import app.ui.password.PasswordFieldState
import app.state3.SavedStateFlowHolder
import app.tokens.ui.AuthService

class SignUpViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: ClockSource,
    private val scope: ModelHolder,
    private val navigator: AuthService,
) : BaseNavigationViewModel() {

    // Launched before the saved state holder below is created.
    init {
        launchInScope(this) {
            // Copies the content with only isSignUpButtonEnabled changed, so the field states and
            // snackbar carry over.
            uiState.modify<Loading> {
                content.copy(isSignUpButtonEnabled = isEnabled)
            }
        }
    }

    /**
     * The password field is set up for new-password autofill.
     */
    override val initialState: SavedStateFlowHolder<Content> = SavedStateFlowHolder(
        savedStateHandle = savedStateHandle,
        scope = viewModelScope,
        key = "sign-up-with-email-ui-state",
        defaultState = Content(
            emailFieldState = EmailFieldState(),
            passwordFieldState = PasswordFieldState(
                newPasswordAutofillType = AutofillType.NewPassword,
            ),
            isSignUpButtonEnabled = false,
            snackbarState = null,
        )
    )
}
