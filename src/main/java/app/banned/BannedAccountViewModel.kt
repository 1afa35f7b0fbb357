package app.banned

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.coroutines2.ViewModelStateHolder as SavedStateFlowHolder
import app.navigation.NavigationViewModel
import app.core2.AuthInterceptor as AuthManager

class BannedAccountViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: AuthManager,
) : NavigationViewModel() {

    /**
     * The key names this state's entry in savedStateHandle; renaming it loses saved state. Starts
     * with no snackbar.
     */
    val uiState = SavedStateFlowHolder<BannedAccountUiState>(
        savedStateHandle,
        viewModelScope,
        "banned-account-ui-state",
        Content(
            snackbarState = null,
        ),
    )

    override val startDestination get() = uiState
}
