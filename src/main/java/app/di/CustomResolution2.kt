/*
 * Routes each value collected from a flow to one of many handlers, choosing the branch by the
 * integer given at construction and casting both the stored target and the value to the types that
 * branch expects. The branches update UI state holders, Compose states, managers and view models.
 * Two branches hand off to the private helpers below, and one may switch coroutine context before
 * it writes home state. The value and the target must match the branch index, or the first cast in
 * that branch throws ClassCastException from emit.
 */
package app.di

import android.os.Build
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import app.auth.Authorized
import app.state6.BillingManager
import app.state6.NewPlanPurchased
import app.billing2.OoapManager
import app.billing2.OoapRequest
import app.blueprint2.Content
import app.blueprint2.ExploreViewModel
import app.contentloader.ContentLoaderNode
import app.coroutines.ContextLookup
import app.flags.FeatureFlags
import app.flags.RemoteFlag
import app.generate.GenerationViewModel
import app.generation5.ShareMedia
import app.generation5.ShareMediaEmpty
import app.generation5.ShareMediaEvent
import app.holder.MutableStateHolder
import app.holder.StateHolderContext
import app.home.HomeContent
import app.home.HomeViewModel
import app.generation5.ShareAction
import app.imagecard.ShareActionWithoutMedia
import app.input.InputMethodHolder
import app.lifecycle3.LifecycleEvent
import app.locals.currentValueOf
import app.mapping.ProfileMapper
import app.nodes.FloatStateNode
import app.nodes.LocalContentReleaser
import app.picker.IxdaVikPickerViewModel
import app.profile.ProfileViewModel
import app.release.ContentReleaser
import app.selection.SelectedItem
import app.flow5.SessionManager
import app.signup.SignupEventSource
import app.state4.GetStartedViewModel
import app.state4.OpenHome
import app.engagement.LaunchDarklyRemoteValuesRepository
import app.sync.Offline
import app.sync.SyncManager
import app.tasks.TaskBlocked
import app.tasks.TaskCancelled
import app.tasks.TaskCompleted
import app.tasks.TaskEvent
import app.tasks.TaskFailed
import app.tasks.TaskResumed
import app.tasks.TaskStarted
import app.uistate.OverlayUiState
import app.payment.UserDetails
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.coroutineContext

/**
 * ti chooses the branch in emit, and target holds the object that branch acts on.
 */
class CustomResolution2(private val ti: Int, private val target: Any?) : FlowCollector<Any?> {

    /**
     * Selects branch 0, which writes the emitted selection into the view model's UI state.
     */
    constructor(scope: CoroutineScope, viewModel: SelectionViewModel) : this(0, viewModel)

    /**
     * Selects branch 1, which ignores the emitted value and runs the block on every emission.
     */
    constructor(block: suspend () -> Unit) : this(1, block)

    override suspend fun emit(value: Any?) {
        when (ti) {
            0 -> {
                // Expects a pair of a nullable selected item and a Boolean gate. When the gate is
                // false, the emission is dropped without touching state.
                val pair = value as Pair<*, *>
                val selection = pair.first as SelectedItem?
                if (!(pair.second as Boolean)) return
                val viewModel = target as SelectionViewModel
                // With no selection the flag is never consulted and selection stays enabled. For
                // example, (null, true) writes selection = null and isSelectionEnabled = true.
                var isSelectionEnabled = true
                if (selection != null) {
                    // A failed lookup counts as enabled
                    isSelectionEnabled = runCatching {
                        viewModel.featureFlags.provider.isEnabled(RemoteFlag.PRIMARY)
                    }.getOrDefault(true)
                }
                // update may rerun this lambda when the state changes concurrently, so it must
                // stay free of side effects. States that are neither form are returned unchanged.
                viewModel.uiStateHolder.stateFlow.update { current ->
                    // The content may sit directly in the state or inside an overlay
                    val content = when (current) {
                        is SelectionContent -> current
                        is OverlayUiState -> current.content as? SelectionContent
                        else -> null
                    }
                    content?.copy(selection = selection, isSelectionEnabled = isSelectionEnabled) ?: current
                }
            }

            1 -> {
                (target as suspend () -> Unit).invoke()
            }

            // Sets scrollToTop when the explore state is Content; any other state makes the
            // emission a no-op.
            2 -> {
                val scrollToTop = value as Boolean
                val holder = (target as ExploreViewModel).stateHolder
                val state = holder.currentState()
                if (state is Content) {
                    holder.setState(state.copy(scrollToTop = scrollToTop))
                }
            }

            3 -> {
                val user = value as UserDetails?
                val viewModel = target as ProfileViewModel
                // While the profile is being edited, incoming user details are dropped so the edit
                // in progress is not replaced.
                if (!viewModel.isEditing) {
                    viewModel.updateProfile(ProfileMapper.toProfile(user))
                }
            }

            4 -> {
                onGetStarted(value as UserDetails?)
            }

            // Any Number is narrowed to Float; for example, an Int 3 becomes 3.0f.
            5 -> {
                (target as FloatStateNode).floatState.floatValue = (value as Number).toFloat()
            }

            6 -> {
                val holder = target as InputMethodHolder
                // The call is made on UPSIDE_DOWN_CAKE and newer; on older devices the emission
                // does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    holder.inputMethodManager.startStylusHandwriting(holder.rootView as View)
                }
            }

            7 -> {
                // The emitted set lists uploads to remove from the selection. An empty set skips
                // all work.
                val selected = value as Set<*>
                val viewModel = target as IxdaVikPickerViewModel
                if (selected.isNotEmpty()) {
                    // The second lambda drops every upload contained in the set. The returned
                    // state is applied only when it and the current UI state are both non-null.
                    val currentState = viewModel.updateSelection(
                        { it },
                        { uploads -> uploads.filterNot { upload -> upload in selected } }
                    )
                    if (currentState != null && viewModel.currentUiState() != null) {
                        val fetchedUploads = currentState.fetchedUploads
                        // A fetched list that ends up empty, but not null, clears the selection
                        // instead of storing an empty state. A null list keeps the new state.
                        if (fetchedUploads != null && fetchedUploads.isEmpty()) {
                            viewModel.clearSelection()
                        } else {
                            viewModel.uiState.setState(currentState)
                        }
                    }
                }
            }

            8 -> {
                val scrollToTop = value as Boolean
                val viewModel = target as HomeViewModel
                val holder = viewModel.stateHolder
                // If the current coroutine context already carries the holder's confinement, the
                // update runs directly. Otherwise withContext switches into it first, and emit
                // suspends until the write is done.
                val confinement = holder.confinement
                // Update in place when already running in the holder's context
                if (ContextLookup.find(confinement, coroutineContext) != null) {
                    updateHomeContent(holder, scrollToTop)
                } else {
                    withContext(StateHolderContext(confinement)) {
                        updateHomeContent(holder, scrollToTop)
                    }
                }
            }

            9 -> {
                reevaluateFlags()
            }

            10 -> {
                val event = value as TaskEvent
                val counter = target as MutableIntState
                // Keeps a count of running tasks: start and resume add one, while completed,
                // failed and cancelled subtract one. Other events leave the count alone. For
                // example, Started, Resumed, Failed leaves 1.
                if (event is TaskStarted || event is TaskResumed) {
                    counter.intValue = counter.intValue + 1
                } else if (event is TaskCompleted || event is TaskFailed || event is TaskCancelled) {
                    counter.intValue = counter.intValue - 1
                }
            }

            11 -> {
                val enabled = value as Boolean
                val manager = target as OoapManager
                // The old value is read before it is overwritten, so a request is dispatched only
                // on a false-to-true change while the manager is ready. Repeated true emissions do
                // not dispatch again.
                val wasEnabled = manager.isFeatureEnabled
                manager.isFeatureEnabled = enabled
                Timber.tag("OOAP").d("feature flag " + (FeatureFlags.OOAP.key as String) + "=" + enabled)
                if (enabled && !wasEnabled && manager.isReady) {
                    manager.dispatcher.dispatch(OoapRequest(true, manager.source))
                }
            }

            12 -> {
                // A null purchase ends the branch early. The purchase is emitted before
                // pendingPurchase is reset to null, and either emit may suspend.
                val purchase = value as NewPlanPurchased? ?: return
                val manager = target as BillingManager
                manager.purchaseEvents.emit(purchase)
                manager.pendingPurchase.emit(null)
            }

            13 -> {
                // Null and every other lifecycle event are ignored.
                if (value as LifecycleEvent? == LifecycleEvent.ON_START) {
                    (target as SessionManager).enqueueInActivity()
                }
            }

            14 -> {
                val viewModel = target as GenerationViewModel
                // Any ShareMedia value other than these two records nothing.
                when (val media = value as ShareMedia) {
                    is ShareMediaEmpty -> {
                        viewModel.recordUIEvent(ShareActionWithoutMedia)
                    }

                    is ShareMediaEvent -> {
                        viewModel.recordUIEvent(ShareAction(media.contentUri, media.analyticsDetails))
                    }
                }
            }

            15 -> {
                val syncManager = target as SyncManager
                // Refresh is skipped while connectivity reports Offline; any other status triggers
                // refresh(true).
                if (syncManager.connectivity.currentStatus() !is Offline) {
                    syncManager.refresh(true)
                }
            }

            // The flag becomes true after a TaskBlocked event and false after any other task
            // event.
            16 -> {
                (target as MutableState<Boolean>).value = (value as TaskEvent) is TaskBlocked
            }

            17 -> {
                (target as SignupEventSource).emit(value)
            }

            else -> {
                // Lifecycle states are ordered, so <= CREATED matches CREATED, INITIALIZED and
                // DESTROYED. In those states any loaded content is released through the releaser
                // looked up from LocalContentReleaser, and the content state is then cleared.
                // STARTED and RESUMED leave it in place.
                if ((value as Lifecycle.State) <= Lifecycle.State.CREATED) {
                    val node = target as ContentLoaderNode
                    val loaderState = node.loaderState
                    val content = loaderState.currentContent()
                    if (content != null) {
                        (node.currentValueOf(LocalContentReleaser) as ContentReleaser).release(content)
                    }
                    // The state is cleared even when there was nothing to release.
                    loaderState.contentState.value = null
                }
            }
        }
    }

    /**
     * With user details present, submit(false) is called. With none, the auth state is read only
     * for the log line, and navigation to OpenHome follows whatever it reports.
     */
    private suspend fun onGetStarted(user: UserDetails?) {
        (target as GetStartedViewModel).apply {
            if (user != null) {
                submit(false)
            } else {
                // first() suspends until the auth flow emits a value.
                val isSignedIn = dispatcher.authStateFlow().first() == Authorized
                Timber.i("User has reached get started with no user details isSignedIn= $isSignedIn")
                navigate(OpenHome)
            }
        }
    }

    /**
     * Shared by both paths of branch 8. A state that is neither HomeContent nor an overlay holding
     * one leaves the holder untouched.
     */
    private fun updateHomeContent(holder: MutableStateHolder, scrollToTop: Boolean) {
        val state = holder.currentState()
        val content = when (state) {
            is HomeContent -> state
            is OverlayUiState -> state.content as? HomeContent
            else -> null
        }
        if (content != null) {
            holder.setState(content.copy(scrollToTop = scrollToTop))
        }
    }

    /**
     * Re-evaluates every flag key the client currently reports. CancellationException is rethrown
     * so coroutine cancellation still propagates, while any other exception is logged and
     * swallowed.
     */
    private suspend fun reevaluateFlags() {
        try {
            val repository = target as LaunchDarklyRemoteValuesRepository
            val client = repository.ldClientManager.getClient()
            repository.updateFlags(client.allFlags().keys.toList())
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Timber.tag("LaunchDarklyRemoteValuesRepository")
                .e(exception, "Failed to re-evaluate flags after identify")
        }
    }

}
