/*
 * Holds the social sign-up screen's state and reacts to authentication results. The UI state is
 * kept in the SavedStateHandle under a fixed key and starts as a ContentState with no snackbar and
 * the Canva option shown. A viewModelScope coroutine collects AuthService results for the view
 * model's lifetime. Each Success is reported to the tracker and then navigates to
 * OpenHomeDestination, and other results are ignored.
 */
package app.concurrent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.tokens.ui.AuthService
import app.auth.AuthenticationResult
import app.state3.SavedStateFlowHolder
import app.nav.BaseNavigationViewModel
import app.util4.ServiceHolder
import kotlinx.coroutines.launch

class SignUpWithSocialsViewModel(
    savedStateHandle: SavedStateHandle,
    private val signUpUseCase: AuthService,
    private val eventTracker: ServiceHolder
) : BaseNavigationViewModel() {

    override val uiState = SavedStateFlowHolder<FlowUiState>(
        savedStateHandle,
        viewModelScope,
        "sign-up-with-socials-ui-state",
        ContentState(snackbarState = null, showCanvaSignIn = true)
    )

    init {
        viewModelScope.launch {
            signUpUseCase.authenticationResults.collect { result ->
                if (result is AuthenticationResult.Success) {
                    eventTracker.trackAuthentication(result)
                    navigateTo(OpenHomeDestination)
                }
            }
        }
    }
}
