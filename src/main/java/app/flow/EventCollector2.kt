/*
 * Collects values from a flow and sends each one to a handler chosen by the kind fixed at
 * construction. Each handler casts target to the type it expects and updates it. Handlers update
 * view-model UI state, counters, flags or held resources, forward the value, run a stored suspend
 * action, or react to lifecycle changes. Each kind expects a specific value type and target type,
 * so a mismatched pair throws a ClassCastException on the first emission.
 */
package app.flow

import android.os.Build
import androidx.lifecycle.Lifecycle
import app.billing.model.ParcelableMarker
import app.billing3.BillingManager
import app.billing3.NewPlanPurchased
import app.billing3.OoapReconciler
import app.billing3.PassRequest
import app.blueprint.ContentState
import app.blueprint.ExploreViewModel
import app.blueprints.jobs.ClockSource
import app.collectors.ForwardingCollector
import app.coroutine2.SessionManager
import app.dispatch3.PickedMediaSuspendLambda
import app.dispatch3.SetUpdater
import app.events.DelayedEvent
import app.events.DurationMillis
import app.events.IdleEvent
import app.events.LoadingEvent
import app.events.PartialEvent
import app.events.ProfileEvent
import app.events.TimeoutEvent
import app.generation3.GenerationViewModel
import app.generation3.OpenImageShareSheet
import app.generation3.OpenSettings
import app.generation4.GenerationEvent
import app.generation4.OpenSettingsEvent
import app.generation4.ShareMedia
import ai.leonardo.onboarding.GetStartedViewModel
import app.getstarted.OpenHome
import app.home2.HomeContent
import app.home2.HomeViewModel
import app.lifecycle2.LifecycleEvent
import app.locals.ProgressHolder
import app.locals.ServiceKeys
import app.lookup.StateNotifier
import app.mapping.StateMapper
import app.media.MediaNode
import app.model2.UserDetails
import app.nav.NavigationParcelable
import app.nav.NavigationRoute
import app.nav.NavigationTarget
import app.network.ResultNone
import app.picker.IxdaVikPickerViewModel
import app.resources.ResourceReleaser
import app.results.ResultLoading
import app.results.ResultSource
import app.state3.SavedStateFlowMutexElement
import app.state3.UpdateResult
import app.sync.LockContext
import app.uistate.DensityScope
import app.uistate.ImageSource
import feature.flags.GoogleOoapProcessingFlag
import feature.flags.ShowRebrandPlanNamesFlag
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import timber.log.Timber

class EventCollector2(
    private val kind: Int,
    private val target: Any
) : FlowCollector<Any?> {

    /**
     * Selects kind 0. The scope is not stored, and only the view model is kept as target.
     */
    constructor(scope: CoroutineScope, viewModel: SubscriptionViewModel) : this(0, viewModel)

    /**
     * Kind 1 ignores the emitted value and runs the stored action again on every emission.
     */
    constructor(action: suspend () -> Unit) : this(1, action)

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 expects a Pair of an optional in-app option and a Boolean.
            0 -> updateStateWithResult(value as Pair<*, *>)
            1 -> (target as suspend () -> Unit).invoke()
            2 -> {
                val scrollToTop = value as Boolean
                val vm = target as ExploreViewModel
                val store = vm.uiStateStore
                val current = store.current()
                // Only a ContentState is copied with the new flag, and any other state is left as
                // it is.
                if (current is ContentState) {
                    store.set(current.copy(scrollToTop = scrollToTop))
                }
            }
            3 -> {
                val h = target as ClockSource
                // Handwriting is started only on API level 34 and above. Below that, the emission
                // does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    val im = h.inputMethodManager()
                    im.startStylusHandwriting(h.view)
                }
            }
            4 -> {
                val vm = target as ResultSource
                val state = vm.stateHolder.getCurrent()
                // Refreshes only when no load is in progress, so repeated emissions during a load
                // do not start overlapping refreshes.
                if (state !is ResultLoading) {
                    ResultSource.refresh(vm, true)
                }
            }
            5 -> {
                val finished = value as Boolean
                val vm = target as HomeViewModel
                val sf = vm.uiStateStore
                val mutex = sf.mutex
                // Already holding the store's lock in this coroutine: update directly
                if (LockContext.ownerOf(mutex, coroutineContext) != null) {
                    val current = sf.current()
                    // Finds a HomeContent either as the current state or as the destination of a
                    // NavigationRoute. The Boolean marks the routed case and is not read
                    // afterwards.
                    val match: Pair<Any, Boolean>? = when (current) {
                        is HomeContent -> Pair(current, false)
                        is NavigationRoute -> (current.destination() as? HomeContent)?.let { Pair(it, true) }
                        else -> null
                    }
                    val c = match?.first as HomeContent?
                    if (c != null) {
                        sf.set(c.copy(finished = finished))
                    }
                } else {
                    // Otherwise, the update runs in a context that carries the mutex, with the
                    // store, the view model and the flag passed to PickedMediaSuspendLambda.
                    withContext(SavedStateFlowMutexElement(mutex), PickedMediaSuspendLambda(mutex, null, sf, vm, finished))
                }
            }
            6 -> {
                val resetAnchor = value as Set<*>
                val vm = target as IxdaVikPickerViewModel
                // An empty set skips the update entirely.
                if (!resetAnchor.isEmpty()) {
                    val merged = vm.updateUploads(StateMapper(24), SetUpdater(2, resetAnchor))
                    // Nothing is applied when updateUploads returns null or when itemId is null.
                    if (merged != null && vm.itemId != null) {
                        val fetchedUploads = merged.fetchedUploads
                        // A non-null but empty upload list loads more uploads instead of
                        // publishing the merged state, while a null or non-empty list publishes
                        // it.
                        if (fetchedUploads != null && fetchedUploads.isEmpty()) {
                            vm.maybeLoadMoreUploads()
                        } else {
                            vm.uiState.set(merged)
                        }
                    }
                }
            }
            7 -> {
                val event = value as ProfileEvent
                val vl = target as DensityScope
                when (event) {
                    is DurationMillis, is LoadingEvent -> {
                        vl.count = vl.count + 1
                    }
                    is TimeoutEvent, is PartialEvent, is DelayedEvent -> {
                        vl.count = vl.count - 1
                    }
                    else -> {}
                }
            }
            8 -> onGetStartedReached(value as UserDetails?)
            9 -> {
                val state = value as Lifecycle.State
                // Runs at CREATED or lower, which includes INITIALIZED and DESTROYED. A held value
                // is released through the looked-up ResourceReleaser before the holder is cleared.
                if (state <= Lifecycle.State.CREATED) {
                    val p2 = target as MediaNode
                    val h = p2.holder
                    val c = h.current()
                    if (c != null) {
                        val t = StateNotifier.lookup(p2, ServiceKeys.resourceReleaser) as ResourceReleaser
                        t.release(c)
                    }
                    // The holder is reset to null even when it held nothing.
                    h.state.value = null
                }
            }
            // Kind 10 passes every value through unchanged.
            10 -> (target as ForwardingCollector).emit(value)
            11 -> {
                val event = value as GenerationEvent
                val screen = target as GenerationViewModel
                // Maps generation events to screen events, and GenerationEvent types other than
                // these two are ignored.
                when (event) {
                    is OpenSettingsEvent -> screen.showClaimCodeToClipboard(OpenSettings)
                    is ShareMedia -> screen.showClaimCodeToClipboard(OpenImageShareSheet(event.contentUri))
                }
            }
            12 -> {
                val event = value as ProfileEvent
                val sf = target as ImageSource
                // Publishes true only for IdleEvent and false for every other ProfileEvent.
                sf.setValue(event is IdleEvent)
            }
            13 -> {
                val enabled = value as Boolean
                val service = target as OoapReconciler
                // The previous value is kept so that the wake request fires only when the flag
                // changes from off to on.
                val wasOn = service.featureFlagOn
                service.featureFlagOn = enabled
                val log = Timber.Forest
                log.tag("OOAP")
                log.d("feature flag " + GoogleOoapProcessingFlag.GOOGLE_OOAP_PROCESSING_ENABLED.key + "=" + enabled)
                // The pass is requested only when the flag turns on, was off before and
                // sessionReset is set. Turning the flag off only updates the field and logs.
                if (enabled && !wasOn && service.sessionReset) {
                    service.wakeChannel.dispatch(PassRequest(service.epoch, true))
                }
            }
            // Null values are dropped inside forwardState.
            14 -> forwardState(value as NewPlanPurchased?)
            15 -> {
                val event = value as LifecycleEvent
                // Only ON_START calls onAppForeground, and every other lifecycle event is ignored.
                if (event == LifecycleEvent.ON_START) {
                    (target as SessionManager).onAppForeground()
                }
            }
            else -> {
                // Any Number is accepted and converted to Float before progress is updated.
                val progress = (value as Number).toFloat()
                val vm = target as ProgressHolder
                vm.progress.update(progress)
            }
        }
    }

    /**
     * With user details present, the view model submits and returns. Otherwise, the function waits
     * for one session observation, logs its comparison with ResultNone, and sends OpenHome.
     */
    private suspend fun onGetStartedReached(user: UserDetails?) {
        val vm = target as GetStartedViewModel
        if (user != null) {
            vm.submit(false)
            return
        }
        val log = Timber.Forest
        // first() suspends until the session flow emits once, so OpenHome is not sent before then.
        val observeResult = vm.sessionManager.observe().first()
        log.d("User has reached get started with no user details isSignedIn= ${observeResult == ResultNone}")
        vm.sendEvent(OpenHome)
    }

    private suspend fun forwardState(state: NewPlanPurchased?) {
        val manager = target as BillingManager
        if (state == null) return
        // The purchase is emitted to billingErrors first, and only after that is null emitted to
        // subscriptionPurchaseEvents.
        manager.billingErrors.emit(state)
        manager.subscriptionPurchaseEvents.emit(null)
    }

    /**
     * Does nothing unless the pair's second element is true. The first element becomes the new
     * inAppOption, and null is allowed.
     */
    private suspend fun updateStateWithResult(result: Pair<*, *>) {
        val vm = target as SubscriptionViewModel
        val inAppOption = result.first as ParcelableMarker?
        if (!(result.second as Boolean)) return

        // Without an in-app option the rebrand labels are shown. With one, the remote flag
        // decides, and any exception while reading it falls back to true.
        val shouldSetShowRebrandNames = if (inAppOption == null) {
            true
        } else {
            runCatching {
                vm.remoteFlagsProvider.flags.isEnabled(ShowRebrandPlanNamesFlag.SHOW_REBRAND_PLAN_NAMES)
            }.getOrElse { true }
        }

        val stateFlow = vm.uiStateStore.stateFlow
        // Retry until the state is replaced without a concurrent change
        while (true) {
            val current = stateFlow.value
            // Finds the ScreenContent either directly or as a NavigationRoute's destination. The
            // Boolean records that the routed case matched.
            val target: Pair<Any, Boolean>? = when (current) {
                is ScreenContent -> Pair(current, false)
                is NavigationRoute -> (current.destination() as? ScreenContent)?.let { Pair(it, true) }
                else -> null
            }
            val updateResult = if (target != null) {
                val updated = (target.first as ScreenContent).copy(inAppOption = inAppOption, showRebrandLabels = shouldSetShowRebrandNames)
                // In the routed case, the copy is put back into the route with withDestination, so
                // the route is kept. Otherwise, the copy replaces the whole state.
                val newState = if (!target.second || current !is NavigationRoute || updated !is NavigationTarget) updated else current.withDestination(updated as NavigationTarget)
                newState to UpdateResult(target.first, updated)
            } else {
                current to null
            }
            val (finalState, newValue) = updateResult
            // When no ScreenContent was found, the current value is written back unchanged, so
            // compareAndSet succeeds and the loop ends.
            val finalStateValue = if (newValue != null) finalState as NavigationParcelable else current
            // compareAndSet fails if another writer changed the value after it was read, and the
            // loop then rereads it and rebuilds the update.
            if (stateFlow.compareAndSet(current, finalStateValue)) break
        }
    }
}
