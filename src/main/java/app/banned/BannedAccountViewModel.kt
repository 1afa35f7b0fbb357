package app.banned

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.flow6.SavedStateFlowHolder
import app.navigation.NavigationViewModel
import app.ui3.AuthManager

class BannedAccountViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: AuthManager,
) : NavigationViewModel() {

    /**
     * The key names this state's entry in savedStateHandle; renaming it loses saved state. Starts
     * with no snackbar.
     */
    val uiState = SavedStateFlowHolder(
        savedStateHandle,
        viewModelScope,
        "banned-account-ui-state",
        Content(
            snackbarState = null,
        ),
    )

    override fun stateHolder() = uiState
}
