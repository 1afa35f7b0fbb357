// State and events of the account-deletion-pending gate: restore the account (cancel the deletion)
// or log out and keep the deletion scheduled.
package accountdeletion

import ai.leonardo.leonardo.R
import analytics.AccountAction
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.RestoreAccountCoroutine
import app.account.UserRepository
import app.navigation2.AuthRoute
import app.navigation2.Home
import app.tokens.ui.AuthService
import app.tokens.ui.Resource
import app.tokens.ui.UiText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * What the pending screen shows: the days left before deletion (null when unknown), whether a
 * restore or log-out is running (both buttons show loading), and the failure dialog's message.
 */
data class AccountDeletionPendingUiState(
    val daysRemaining: Int?,
    val showCancel: Boolean = false,
    val dialogState: UiText? = null,
)

/** The pending screen's user actions. */
sealed interface AccountDeletionPendingUiEvent {
    /** Cancel the deletion and restore the account. */
    data object ClickCancel : AccountDeletionPendingUiEvent

    /** Log out, leaving the deletion scheduled. */
    data object ClickLogOut : AccountDeletionPendingUiEvent

    data object DismissDialog : AccountDeletionPendingUiEvent
}

/**
 * Drives the account-deletion-pending screen. A restore that succeeds opens Home; one that fails
 * shows the restore-failure dialog. Log-out signs out and opens sign-in. Destinations are sent once
 * each through [navigation].
 */
class AccountDeletionPendingViewModel(
    savedStateHandle: SavedStateHandle,
    private val authService: AuthService,
    private val userRepository: UserRepository,
) : ViewModel() {

    private val state = MutableStateFlow(AccountDeletionPendingUiState(savedStateHandle.get<Int>("daysRemaining")))
    val stateFlow = state.asStateFlow()

    private val destinations = Channel<Any>(Channel.UNLIMITED)
    val navigation = destinations.receiveAsFlow()

    fun onEvent(event: AccountDeletionPendingUiEvent) {
        when (event) {
            AccountDeletionPendingUiEvent.ClickCancel -> launchBusy {
                if (RestoreAccountCoroutine(userRepository)().first().isSuccess) {
                    destinations.send(Home())
                } else {
                    state.update { it.copy(showCancel = false, dialogState = Resource(R.string.account_deletion_restore_failure, emptyList())) }
                }
            }
            AccountDeletionPendingUiEvent.ClickLogOut -> launchBusy {
                authService.signOut(AccountAction.Explicit)
                destinations.send(AuthRoute())
            }
            AccountDeletionPendingUiEvent.DismissDialog -> state.update { it.copy(dialogState = null) }
        }
    }

    // Ignores the tap while a restore or log-out is already running.
    private fun launchBusy(block: suspend () -> Unit) {
        if (state.value.showCancel) return
        state.update { it.copy(showCancel = true) }
        viewModelScope.launch { block() }
    }
}
