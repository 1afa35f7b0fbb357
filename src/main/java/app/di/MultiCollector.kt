/*
 * Routes each emitted flow value to one of twenty handlers picked by a fixed integer, and each
 * handler casts the shared target and the value to the types it expects. The handlers update
 * view-model state, billing and selection managers, remote flag evaluation, Compose state holders
 * and Android input services. An instance holds no state of its own beyond id and target, so all
 * effects land on the target. Callers must pair id, target type and value type correctly, because
 * a mismatch surfaces as a ClassCastException when emit runs.
 */
package app.di

import android.os.Build
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import app.account.AccountViewModel
import app.auth.AuthState
import app.billing.OoapPurchaseProcessor
import app.billing.PlayBillingManager
import app.billing.ProcessPurchasesRequest
import app.billing.PurchaseResult
import app.coroutines.findMutexOwner
import app.coroutines.launchCatching
import app.dialog.DialogState
import app.editor.EditorState
import app.editor.EditorViewModel
import app.flags.GoogleOoapProcessingEnabledFlag
import app.flags.ShowRebrandPlanNamesFlag
import app.flow.DelegatingCollector
import app.generation.GenerationOutcome
import app.generation.GenerationScreenViewModel
import app.generation.GenerationUpdate
import app.generation.GenerationViewModel
import app.getstarted.GetStartedEvent
import ai.leonardo.onboarding.GetStartedViewModel
import app.home.ui.HomeLoadingState
import app.home.ui.HomeViewModel
import app.interaction.UserInteraction
import app.mapping.toAccount
import app.remoteconfig.LaunchDarklyRemoteValuesRepository
import app.selection.SelectionManager
import app.session.SessionRefresher
import app.settings.SettingsState
import app.settings.SettingsViewModel
import app.billing2.UserDetails
import app.state.StateMutexElement
import app.state.StateStore
import app.state.WrappedState
import app.subscription.SubscriptionPlan
import app.ui.HandwritingController
import app.ui.LocalRequestManager
import app.ui.PreviewNode
import app.ui.ProgressIndicatorState
import app.ui.RequestManager
import app.ui.resolveLocal
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

// One collector class whose behaviour is selected by [id]; [target] is the object it acts on.
@Suppress("UNCHECKED_CAST")
class MultiCollector(
    val id: Int,
    val target: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds the plan-change collector (id 0) over the given view model, and scope is not stored.
     */
    constructor(scope: CoroutineScope, viewModel: MainViewModel) : this(0, viewModel)

    /**
     * Wraps a suspend block as id 3, so every emission runs the block and the emitted value is
     * discarded.
     */
    constructor(block: suspend () -> Unit) : this(3, block)

    private suspend fun onPlanChanged(update: Pair<SubscriptionPlan?, Boolean>) {
        val viewModel = target as MainViewModel
        val (plan, shouldUpdate) = update
        // Pairs marked as not needing an update are dropped without touching state.
        if (!shouldUpdate) return
        // Falls back to true when the flag lookup fails.
        var showRebrandPlanNames = true
        // A null plan skips the flag lookup, so showRebrandPlanNames stays true.
        if (plan != null) {
            showRebrandPlanNames = runCatching {
                viewModel.featureFlags.source.isEnabled(ShowRebrandPlanNamesFlag)
            }.getOrDefault(true)
        }
        val state = viewModel.stateHolder.state
        // This compare-and-set loop re-reads and retries if another writer changed the state
        // between read and set. A WrappedState holding a MainState is replaced by the unwrapped
        // copy, and any other value is written back unchanged, so the loop still ends.
        while (true) {
            val current = state.value
            val mainState = when (current) {
                is MainState -> current
                is WrappedState -> current.inner as? MainState
                else -> null
            }
            val next = mainState?.copy(plan = plan, showRebrandPlanNames = showRebrandPlanNames) ?: current
            if (state.compareAndSet(current, next)) break
        }
    }

    private suspend fun onUserDetails(details: UserDetails?) {
        val viewModel = target as GetStartedViewModel
        // Non-null details only end loading. With null details, the first auth state is read just
        // for the debug log, and then MissingUserDetails is reported.
        if (details != null) {
            viewModel.setLoading(false)
            return
        }
        val authState = viewModel.sessionRepository.observeAuthState().first()
        Timber.d("User has reached get started with no user details isSignedIn= " + (authState == AuthState.SignedIn))
        viewModel.onEvent(GetStartedEvent.MissingUserDetails)
    }

    private suspend fun refreshIfNotLoading() {
        val viewModel = target as HomeViewModel
        // Emissions that arrive while the home state is HomeLoadingState are ignored.
        if (viewModel.state.snapshot() !is HomeLoadingState) {
            viewModel.refresh(true)
        }
    }

    private suspend fun reevaluateFlags() {
        // Re-evaluates every flag key the client currently knows. Cancellation is rethrown so the
        // collecting coroutine still stops, while any other failure is only logged.
        try {
            val repository = target as LaunchDarklyRemoteValuesRepository
            val client = repository.clientProvider.awaitClient()
            val flagKeys = client.allFlags().keys.toList()
            repository.reevaluate(flagKeys)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("LaunchDarklyRemoteValuesRepository")
            Timber.e(e, "Failed to re-evaluate flags after identify")
        }
    }

    private suspend fun onPurchaseResult(result: PurchaseResult?) {
        if (result == null) return
        val manager = target as PlayBillingManager
        // The result is emitted before pendingPurchase is cleared, so the null arrives only after
        // the result.
        manager.purchaseResults.emit(result)
        manager.pendingPurchase.emit(null)
    }

    /**
     * Callers must hold the store's mutex. A wrapped EditorState is replaced by the edited
     * unwrapped copy, and any other state is left as is.
     */
    private fun applyEditorFlag(store: StateStore, enabled: Boolean) {
        val current = store.current()
        val editorState = when (current) {
            is EditorState -> current
            is WrappedState -> current.inner as? EditorState
            else -> null
        }
        if (editorState != null) {
            store.set(editorState.copy(isFeatureEnabled = enabled))
        }
    }

    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> onPlanChanged(value as Pair<SubscriptionPlan?, Boolean>)

            1 -> {
                val update = value as GenerationUpdate
                val viewModel = target as GenerationViewModel
                val currentId = viewModel.stateStore.current().selectedGeneration?.generation?.id
                val updatedId = update.generationId
                // A reload runs only when the update names the currently selected generation. For
                // example, with selection id 42, an update for 42 reloads, while an update for 7
                // or a null id does nothing.
                if (updatedId != null && updatedId == currentId) {
                    viewModel.launchCatching(
                        { viewModel.reloadGeneration(update) },
                        { viewModel.onReloadFailed() },
                    )
                }
            }

            2 -> refreshIfNotLoading()

            // Target must be a suspend function with no parameters, as built by the block
            // constructor.
            3 -> (target as suspend () -> Unit).invoke()

            4 -> {
                val enabled = value as Boolean
                val store = (target as SettingsViewModel).store
                val state = store.current()
                // Only the Content state takes the toggle, and other SettingsState variants drop
                // the value.
                if (state is SettingsState.Content) {
                    store.set(state.copy(isToggled = enabled))
                }
            }

            5 -> (target as DelegatingCollector).emit(value)

            6 -> {
                val details = value as UserDetails?
                val viewModel = target as AccountViewModel
                // Incoming details are ignored while editing, so they never overwrite an edit in
                // progress.
                if (!viewModel.isEditing) {
                    viewModel.setAccount(details.toAccount())
                }
            }

            7 -> onUserDetails(value as UserDetails?)

            8 -> {
                val removed = value as Set<*>
                val manager = target as SelectionManager
                // The value is the set of removed items, and an empty set does nothing.
                if (!removed.isEmpty()) {
                    val update = manager.update({ true }, { selection -> selection.without(removed) })
                    // With a result and an active session, an emptied selection clears the
                    // manager, while anything else is published. For example, with selection
                    // {a,b}, removing {a} publishes remaining {b}, and removing {a,b} clears it. A
                    // null remaining also publishes.
                    if (update != null && manager.activeSession() != null) {
                        val remaining = update.remaining
                        if (remaining != null && remaining.isEmpty()) {
                            manager.clear()
                        } else {
                            manager.changes.publish(update)
                        }
                    }
                }
            }

            9 -> reevaluateFlags()

            10 -> {
                val enabled = value as Boolean
                val viewModel = target as EditorViewModel
                val store = viewModel.store
                val mutex = store.mutex
                // Already running under the store's lock: update in place, otherwise take the lock first.
                if (findMutexOwner(mutex, coroutineContext) != null) {
                    applyEditorFlag(store, enabled)
                } else {
                    // StateMutexElement puts the mutex in the coroutine context, the same thing
                    // the findMutexOwner check above looks for, so nested code inside this block
                    // sees the lock as already held.
                    withContext(StateMutexElement(mutex)) {
                        mutex.withLock { applyEditorFlag(store, enabled) }
                    }
                }
            }

            11 -> {
                val enabled = value as Boolean
                val processor = target as OoapPurchaseProcessor
                val wasEnabled = processor.isFeatureEnabled
                processor.isFeatureEnabled = enabled
                Timber.tag("OOAP")
                Timber.d("feature flag " + GoogleOoapProcessingEnabledFlag.key + "=" + enabled)
                // Dispatch happens only on a false-to-true change while connected, so repeated
                // true emissions never resend the pending purchases.
                if (enabled && !wasEnabled && processor.isConnected) {
                    processor.requests.dispatch(ProcessPurchasesRequest(true, processor.pendingPurchases))
                }
            }

            12 -> onPurchaseResult(value as PurchaseResult?)

            13 -> {
                // Any Number is stored as a Float, so Int 1 becomes 1.0f.
                val progress = (value as Number).toFloat()
                (target as ProgressIndicatorState).progress.floatValue = progress
            }

            14 -> {
                val controller = target as HandwritingController
                // Below SDK 34 the emission is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    controller.inputMethodManager().startStylusHandwriting(controller.view as View)
                }
            }

            15 -> {
                // Only ON_START refreshes the session, and every other lifecycle event is ignored.
                if (value as Lifecycle.Event == Lifecycle.Event.ON_START) {
                    (target as SessionRefresher).refresh()
                }
            }

            16 -> {
                val outcome = value as GenerationOutcome
                val viewModel = target as GenerationScreenViewModel
                // Success hides the dialog, and Failure shows an error dialog with the outcome's
                // title and message.
                when (outcome) {
                    is GenerationOutcome.Success -> viewModel.showDialog(DialogState.Hidden)
                    is GenerationOutcome.Failure -> viewModel.showDialog(DialogState.Error(outcome.title, outcome.message))
                }
            }

            17 -> {
                // A Focus interaction sets the flag true, and every other interaction sets it
                // false, including unrelated kinds.
                val interaction = value as UserInteraction
                (target as MutableState<Boolean>).value = interaction is UserInteraction.Focus
            }

            18 -> {
                // At CREATED or below (CREATED, INITIALIZED, DESTROYED), an in-flight request is
                // cancelled through the RequestManager resolved from the node's
                // LocalRequestManager.
                if ((value as Lifecycle.State) <= Lifecycle.State.CREATED) {
                    val node = target as PreviewNode
                    val loader = node.loader
                    val request = loader.currentRequest()
                    if (request != null) {
                        (resolveLocal(node, LocalRequestManager) as RequestManager).cancel(request)
                    }
                    // Cleared even when no request was in flight.
                    loader.request.value = null
                }
            }

            else -> {
                // Keeps a running count of active presses and drags. Press or DragStart adds one,
                // Release, DragStop or Cancel subtracts one, and other interactions leave it
                // unchanged. For example, Press, DragStart, Release leaves 1. Nothing clamps the
                // count at zero.
                val interaction = value as UserInteraction
                val activeCount = target as MutableIntState
                if (interaction is UserInteraction.Press || interaction is UserInteraction.DragStart) {
                    activeCount.intValue = activeCount.intValue + 1
                } else if (interaction is UserInteraction.Release ||
                    interaction is UserInteraction.DragStop ||
                    interaction is UserInteraction.Cancel
                ) {
                    activeCount.intValue = activeCount.intValue - 1
                }
            }
        }
    }
}
