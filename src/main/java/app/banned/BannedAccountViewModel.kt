/*
 * Keeps the banned-account screen state in a saved-state holder and turns UI events into
 * navigation or state changes. The state is either Content or Loading wrapping a Content. Sign-out
 * runs in a coroutine and navigates home only after it returns; an auth error is stored in the
 * snackbar field instead.
 */
package app.banned

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.coroutines2.ViewModelStateHolder as SavedStateFlowHolder
import app.navigation.NavigationViewModel
import app.core2.AuthInterceptor as AuthManager
import ai.leonardo.auth.presentation.banned.BannedAccountUiEvent
import analytics.events.ModerationReason
import app.core2.AmplifyAuthException
import app.core2.toState
import kotlinx.coroutines.launch

class BannedAccountViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: AuthManager,
) : NavigationViewModel() {

    /**
     * Starts as Content with no snackbar. The string is the key the holder is given alongside
     * savedStateHandle.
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

    /**
     * The contact links open mail or Discord; sign-out runs on the view model's scope and opens
     * home once Amplify has signed out, or shows the failure in the snackbar and stays.
     */
    fun onEvent(event: BannedAccountUiEvent) {
        when (event) {
            BannedAccountUiEvent.SendEmailText -> navigate(ContactSupportAction)
            BannedAccountUiEvent.OpenDiscord -> navigate(DiscordAction)
            BannedAccountUiEvent.Logout -> viewModelScope.launch {
                try {
                    repository.signOut(ModerationReason.BannedAccount)
                    // Runs only if signOut returned without throwing. Exceptions other than
                    // AmplifyAuthException are not caught in this block.
                    navigate(HomeAction)
                } catch (error: AmplifyAuthException) {
                    // Replaces the whole state with a new Content, so a Loading state is dropped
                    // when sign-out fails.
                    uiState.update(Content(snackbarState = error.toState()))
                }
            }
            // Clears only the snackbar and keeps the current shape: Loading stays Loading with its
            // inner content updated.
            BannedAccountUiEvent.DismissSnackbar -> uiState.update { state ->
                when (state) {
                    is Content -> state.copy(snackbarState = null)
                    is Loading -> state.copy(content = state.content.copy(snackbarState = null))
                }
            }
        }
    }
}
