/*
 * Drives the pending account deletion screen. Its state starts as a Content built from the
 * screen's navigation argument and is kept in a ViewModelStateHolder created with the
 * SavedStateHandle. onEvent handles three events: restoring the account, confirming deletion and
 * dismissing the snackbar. A restore first sets the loading flag, then waits for the repository
 * task and either navigates home or calls showRestoreFailure to clear the flag and show an error
 * snackbar. Every state change uses the same compare-and-set retry loop on the holder's state
 * flow, so updates made at the same time are not lost.
 */
package account.ui

import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.events.ModerationReason as AccountAction
import app.api.SnackbarState
import app.billing2.AppConfig
import app.blueprints.AppScope
import app.user.RestoreAccountLambda
import ai.leonardo.core.data.graphql.Android_RestoreAccountMutation
import kotlinx.coroutines.flow.Flow
import app.core2.AuthInterceptor
import app.core2.ResourceText
import app.coroutines2.UpdateResult
import app.coroutines2.ViewModelStateHolder
import account.ui.SignOutErrorLogger as EventTrackingLambda
import app.velvevio.awaitFirst
import app.navigation.ContainedState
import app.navigation.ContainerState
import app.navigation.NavigationViewModel
import app.navigation.StateParcelable
import app.navigation2.AccountDeletionPending
import app.navigation5.OpenHome
import kotlin.collections.emptyList
import account.ui.RestoreFailureHandler as QuasaLorLambda
import app.ui.components.ErrorState
import app.user.UserRepository
import androidx.compose.material3.SnackbarDuration
import androidx.navigation.toRoute
import account.ui.AccountDeletionPendingUiEvent as AppComponent
import account.ui.AccountDeletionPendingUiEvent

public class AccountDeletionViewModel(
    handle: SavedStateHandle,
    private val eventSender: AuthInterceptor,
    private val accountRepository: AppConfig,
) : NavigationViewModel() {
    /**
     * Holds either a Content directly or a ContainerState that wraps one, and the update loops
     * below handle both shapes.
     */
    private val uiState: ViewModelStateHolder<StateParcelable>

    init {
        // Lazy, but read at once below, so the navigation argument is fetched exactly once during
        // construction.
        val accountDeletionPending = lazy {
            handle.toRoute<AccountDeletionPending>(

            )
        }
        // Initial state: days taken from the argument, not loading, and no snackbar.
        uiState = ViewModelStateHolder(
            handle,
            viewModelScope,
            uiStateKey,
            Content(
                daysRemaining = accountDeletionPending.value.daysRemaining,
                isRestoreLoading = false,
                snackbarState = null
            )
        )
    }

    override val startDestination: ViewModelStateHolder<StateParcelable>
        get() = uiState

    public fun onEvent(event: AppComponent) {
        // Events act only when the current state is a bare Content. If it is anything else,
        // including a container, the whole event is ignored.
        val content = uiState.value() as? Content
        if (content != null) {
            when (event) {
                // Restore is skipped while isRestoreLoading is true, so repeated requests while
                // one restore is running do not start another.
                AccountDeletionPendingUiEvent.RestoreAccountClicked -> {
                    if (!content.isRestoreLoading) {
                        AppScope.launch(
                            this,
                            {
                                // Update the content, whether it is held directly or inside a container state.
                                val stateFlow = uiState.stateFlow
                                // Read the state, build its replacement, and retry if another
                                // writer changed the flow in between.
                                do {
                                    val previous = stateFlow.value
                                    var state = previous
                                    // Finds the Content and records whether it sat inside a
                                    // container.
                                    val found: Pair<StateParcelable, Boolean>? = when (state) {
                                        is Content -> Pair(state, false)
                                        is ContainerState -> (state.contained() as? Content)?.let { Pair(it, true) }
                                        else -> null
                                    }
                                    // With no Content found, the state is left as it was, so
                                    // compareAndSet with the same value succeeds and the loop ends
                                    // without a change.
                                    val outcome: Pair<StateParcelable, UpdateResult<*>?> = if (found == null) {
                                        Pair(state, null)
                                    } else {
                                        val current = found.first
                                        val wrapped = found.second
                                        val updated = (current as Content).copy(isRestoreLoading = true)
                                        val next = if (!wrapped || state !is ContainerState ||
                                            (updated as Any) !is ContainedState
                                        ) {
                                            updated
                                        } else {
                                            state.replaceContained(updated as ContainedState)
                                        }
                                        Pair(next, UpdateResult(current, updated))
                                    }
                                    // The computed state is used only when an UpdateResult was
                                    // produced.
                                    if (outcome.second != null) {
                                        state = outcome.first
                                    }
                                } while (!stateFlow.compareAndSet(previous, state))
                                // The restore task's first emitted value decides the outcome.
                                val isRestored =
                                    ((RestoreAccountLambda(accountRepository.session as UserRepository).invoke(this) as Flow<*>).awaitFirst()
                                        as Android_RestoreAccountMutation.RestoreAccount).success
                                // On success the loading flag stays set because the screen is
                                // left. On failure showRestoreFailure resets it.
                                if (isRestored) {
                                    navigate(OpenHome)
                                } else {
                                    showRestoreFailure()
                                }
                            },
                            QuasaLorLambda(this, null, 19)
                        )
                    }
                }

                // Deletion sends the DeleteAccount event and navigates home only after the send
                // returns. It sets no loading flag and has no guard against repeats.
                AccountDeletionPendingUiEvent.GoBackClicked -> {
                    AppScope.launch(
                        this,
                        {
                            eventSender.signOut(AccountAction.DeleteAccount)
                            navigate(OpenHome)
                        },
                        EventTrackingLambda(2, null, 24)
                    )
                }

                // Dismissing the snackbar runs synchronously on the caller's thread, with no
                // coroutine, and clears only snackbarState.
                AccountDeletionPendingUiEvent.OnSnackbarCancelled -> {
                    // Update the content, whether it is held directly or inside a container state.
                    val stateFlow = uiState.stateFlow
                    do {
                        val previous = stateFlow.value
                        var state = previous
                        val found: Pair<StateParcelable, Boolean>? = when (state) {
                            is Content -> Pair(state, false)
                            is ContainerState -> (state.contained() as? Content)?.let { Pair(it, true) }
                            else -> null
                        }
                        val outcome: Pair<StateParcelable, UpdateResult<*>?> = if (found == null) {
                            Pair(state, null)
                        } else {
                            val current = found.first
                            val wrapped = found.second
                            val updated = (current as Content).copy(snackbarState = null)
                            val next = if (!wrapped || state !is ContainerState ||
                                (updated as Any) !is ContainedState
                            ) {
                                updated
                            } else {
                                state.replaceContained(updated as ContainedState)
                            }
                            Pair(next, UpdateResult(current, updated))
                        }
                        if (outcome.second != null) {
                            state = outcome.first
                        }
                    } while (!stateFlow.compareAndSet(previous, state))
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Called from the restore coroutine when the repository reports failure.
     */
    internal fun showRestoreFailure() {
        // When restore doesn't complete, we display a snackbar and disable
        // the loading indicator in the deletion screen.
        val stateFlow = uiState.stateFlow
        do {
            val previous = stateFlow.value
            var state = previous
            val found: Pair<StateParcelable, Boolean>? = when (state) {
                is Content -> Pair(state, false)
                is ContainerState -> (state.contained() as? Content)?.let { Pair(it, true) }
                else -> null
            }
            val outcome: Pair<StateParcelable, UpdateResult<*>?> = if (found == null) {
                Pair(state, null)
            } else {
                val current = found.first
                val wrapped = found.second
                // Both fields change in one copy, so a single successful compareAndSet publishes
                // the end of loading and the snackbar together.
                val updated = (current as Content).copy(
                    isRestoreLoading = false,
                    snackbarState = SnackbarState(
                        type = ErrorState(null),
                        strings = ResourceText(R.string.account_deletion_restore_failure, emptyList()),
                        duration = SnackbarDuration.Short,
                        onSnackbarResult = @JvmSerializableLambda { onEvent(AccountDeletionPendingUiEvent.OnSnackbarCancelled) }
                    )
                )
                val next = if (!wrapped || state !is ContainerState ||
                    (updated as Any) !is ContainedState
                ) {
                    updated
                } else {
                    state.replaceContained(updated as ContainedState)
                }
                Pair(next, UpdateResult(current, updated))
            }
            if (outcome.second != null) {
                state = outcome.first
            }
        } while (!stateFlow.compareAndSet(previous, state))
    }

    public companion object {
        /**
         * Fixed key handed to the ViewModelStateHolder together with the SavedStateHandle when it
         * is constructed.
         */
        private const val uiStateKey: String = "account-deletion-pending-ui-state"
    }
}
