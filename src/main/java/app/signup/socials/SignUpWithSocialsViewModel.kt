/*
 * View model that keeps the social sign-up screen state in a SavedStateFlowHolder, bound to its
 * SavedStateHandle under a fixed key and to viewModelScope. State starts as content with no
 * snackbar and Canva sign-in shown, and the holder is returned as the start destination.
 */
package app.signup.socials

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.coroutines.asyncSafely
import app.flow6.SavedStateFlowHolder
import app.navigation.NavigationViewModel

class SignUpWithSocialsViewModel(
    savedStateHandle: SavedStateHandle,
    private val authRepository: AuthRepository,
    private val eventBus: EventBus,
) : NavigationViewModel() {
    private val uiState = SavedStateFlowHolder(
        savedStateHandle,
        viewModelScope,
        stateKey = "sign-up-with-socials-ui-state",
        initData = SignUpContent(
            snackbarState = null,
            showCanvaSignIn = true
        ),
    )

    init {
        viewModelScope.asyncSafely {
        }
    }

    override fun getStartDestination() = uiState
}
