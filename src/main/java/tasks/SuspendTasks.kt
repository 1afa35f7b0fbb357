/*
 * Top-level suspend functions that each do one asynchronous step for a view model, receiver,
 * monitor or repository passed in by the caller, mostly by reading one value from a flow, calling
 * a manager or repository, and writing the result into a state store or analytics. The two
 * ProducerScope extensions send an initial value, register a system callback and hold the producer
 * open with awaitClose until the collector cancels, then unregister that callback. Network states
 * are deduplicated through one AtomicReference shared by the producer, its callback and
 * publishNetworkState. Submitting a generation awaits an execution id, then replaces any earlier
 * update-observing job with one for that id.
 */
package tasks

import ai.leonardo.blueprints.OutputItem
import ai.leonardo.core.presentation.receiver.ChosenComponentTrackingReceiver
import android.content.BroadcastReceiver
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import assetdata.AssetRepository
import assetkinds.Asset
import assetkinds.Generated
import assetkinds.Local
import assetkinds.Uploaded
import assets.AssetFinder
import assets.AssetLookup
import assets.AssetQueries
import assets.AssetUploader
import availability.AvailabilityChecker
import availabilityscreen.AvailabilityScreen
import availabilityscreen.ShowAvailable
import availabilityscreen.ShowUnavailable
import blueprint.BlueprintItem
import blueprint.BlueprintViewModel
import blueprint.SavedBlueprint
import busevents.BusEvent
import connection.ConnectionType
import display.ScreenSizeCallbacks
import display.ScreenSizeMonitor
import dns.AppDns
import draft.ReferenceElement
import draft.limitsFor
import editor.EditorViewModel
import errors.GenerationException
import eventbus.EventBus
import eventdata.Event
import events.EventHandler
import execution.runExecution
import flagkeys.FeatureFlag
import flows.ChangesFlow
import form.ExecutionState
import form.GenerationFormState
import form.GenerationFormViewModel
import gallery.GalleryState
import gallery.GalleryViewModel
import generation.Available
import generation.GenerationType
import generation.GenerationUpdate
import generation.Unavailable
import handlerrequests.Request
import handlers.RequestHandler
import home.HomeState
import home.HomeViewModel
import io.sentry.internal.debugmeta.c_2
import items.GalleryItem
import java.net.InetAddress
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import listeners.TargetListener
import metrics.outputHeight
import metrics.outputWidth
import network.NetworkMonitor
import app.network.interceptors.NetworkState
import app.network.interceptors.NetworkStateCallback
import observation.observeTarget
import observers.ObservedTarget
import options.toOptions
import pager.PagerController
import preferences.Preferences
import reporting.NonFatalError
import requests.ExecutionRequest
import requests.NoExecutionUpdate
import sections.Section
import snapshots.observe
import startup.StartupState
import store.activate
import store.update
import store.updateActive
import sync.SyncManager
import timber.log.Timber
import app.topup.TopUpViewModel
import topupevents.TopUpLandingViewed
import trackingevents.GenerationSubmitted
import user.UserDetailsSource
import user.UserQueries
import util.launchSafely
import util.logError

suspend fun refreshUserDetailsAfterBlueprint(listener: GenerationListener, update: GenerationUpdate?) {
    // Only blueprint updates trigger a fetch; a null update or any other generation type returns
    // at once.
    if (update == null || update.type != GenerationType.BLUEPRINT) {
        return
    }
    // first() suspends until the source emits one value, and that value is not used here.
    listener.userDetailsSource.getUserDetails(false).first()
}

suspend fun ProducerScope<NetworkState>.emitNetworkStates(monitor: NetworkMonitor) {
    val connectivityManager = monitor.context.getSystemService(ConnectivityManager::class.java)
    // Without a ConnectivityManager the producer sends one offline state with ConnectionType.OTHER
    // and closes, so collectors see a single value and then completion.
    if (connectivityManager == null) {
        trySend(NetworkState(false, ConnectionType.OTHER))
        close(null)
    } else {
        // The network set and lastState are shared with the callback, so both sides read and write
        // the same data from different threads; hence the concurrent set and atomic reference.
        val networks = ConcurrentHashMap.newKeySet<Network>()
        val lastState = AtomicReference<NetworkState?>(null)
        val callback = NetworkStateCallback(networks, monitor, connectivityManager, lastState, this)
        // The first state is resolved from the active network with an empty set, since no callback
        // has reported networks yet.
        val initial = NetworkMonitor.resolveState(connectivityManager, connectivityManager.activeNetwork, emptySet())
        // lastState is seeded before the callback is registered, so a callback reporting the same
        // state is treated as unchanged and not sent twice.
        lastState.set(initial)
        trySend(initial)
        connectivityManager.registerNetworkCallback(NetworkMonitor.networkRequest, callback)
        // awaitClose suspends until the collector cancels or the channel closes, and only then
        // unregisters the callback.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }
}

// Sends the current network state only when it differs from the last one sent.
fun publishNetworkState(
    connectivityManager: ConnectivityManager,
    networks: ConcurrentHashMap.KeySetView<Network, Boolean>,
    lastState: AtomicReference<NetworkState?>,
    scope: ProducerScope<NetworkState>,
) {
    val activeNetwork = connectivityManager.activeNetwork
    val state = NetworkMonitor.resolveState(connectivityManager, activeNetwork, networks)
    // getAndSet stores the new state and returns the previous one in one atomic step; if a
    // callback resolves the same state as the one last sent, nothing is sent, and only a differing
    // state reaches the channel.
    if (state != lastState.getAndSet(state)) {
        // trySend does not suspend, and its result is ignored.
        scope.trySend(state)
    }
}

suspend fun runSync(id: String?, syncManager: SyncManager) {
    // A non-null id resumes an existing sync; a null id starts a full sync.
    if (id != null) {
        syncManager.resumeSync()
    } else {
        syncManager.sync()
    }
}

suspend fun loadUserDetails(model: EditorViewModel, onLoaded: () -> Unit) {
    // Waits for the first emitted details and stores them on the model before they are used for
    // limits.
    val details = model.userDetailsSource.getUserDetails(true).first()
    model.userDetails = details
    val draftHolder = model.draftHolder
    // The current draft is reduced against limits derived from the new details, and only the first
    // component of the reducer's result is stored back.
    draftHolder.set(model.draftReducer.reduce(draftHolder.current(), limitsFor(details)).first)
    // onLoaded runs only after both the details and the reduced draft are in place.
    onLoaded()
}

suspend fun removeFromGallery(model: GalleryViewModel, item: GalleryItem) {
    // remove returns false when the id was not a favorite, in which case the gallery state is left
    // untouched.
    if (!model.favorites.remove(item.id)) {
        return
    }
    model.stateStore.update<GalleryState> { state -> state.withoutItem(item.id) }
}

suspend fun markBlueprintGenerationsViewed(model: BlueprintViewModel, item: BlueprintItem) {
    // item must be a SavedBlueprint, otherwise the cast throws ClassCastException.
    model.viewTracker.u((item as SavedBlueprint).id, Section.BlueprintGenerations)
}

suspend fun handleGenerationResult(model: BlueprintViewModel, result: Result<Any?>) {
    val error = result.exceptionOrNull()
    // Only a GenerationException shows an error; success and every other failure reload the
    // generations.
    if (error != null && error is GenerationException) {
        model.showGenerationError(error)
    } else {
        model.reloadGenerations()
    }
}

suspend fun triggerReviewOnShare(
    receiver: ChosenComponentTrackingReceiver,
    pendingResult: BroadcastReceiver.PendingResult,
) {
    try {
        // Any exception except cancellation is logged and swallowed, so a failing review trigger
        // cannot crash the receiver.
        receiver.reviewTriggerHandler.get().triggerReview()
    } catch (e: Exception) {
        if (e is CancellationException) {
            // Cancellation is rethrown so the surrounding coroutine still stops when cancelled.
            throw e
        }
        Timber.logError(e, "Error triggering review on share")
    } finally {
        // finish runs on every path, including cancellation, so the asynchronous broadcast is
        // always completed.
        pendingResult.finish()
    }
}

suspend fun syncIfNeeded(startupState: StartupState, syncManager: SyncManager) {
    // No sync starts while startup is restoring, even if the manager reports one is needed.
    if (!startupState.isRestoring && syncManager.isSyncNeeded()) {
        syncManager.sync()
    }
}

suspend fun listenToTarget(target: ObservedTarget, listener: TargetListener) {
    observeTarget(target, onEvent = { listener.onEvent(it) })
}

suspend fun lookupHost(dns: AppDns, hostname: String): List<InetAddress> =
    dns.resolver.resolve(hostname).map { InetAddress.getByAddress(it.host, it.address.toByteArray()) }

suspend fun handleEvent(handler: EventHandler, event: Event) {
    handler.handle(event)
}

suspend fun findUser(queries: UserQueries, id: String) = queries.repository.getUser(id)

suspend fun refreshUser(source: UserDetailsSource, id: String) = source.repository.refreshUser(id)

suspend fun submitGeneration(model: GenerationFormViewModel, request: ExecutionRequest) {
    val stateStore = model.stateStore
    val draftHolder = model.draftHolder
    val draft = draftHolder.current()
    val selectionName = model.selection.name ?: ""
    val elements = draft.elements
    // Analytics are built from the draft as it is before the form state is activated.
    model.analytics.track(
        GenerationSubmitted(
            selectionName,
            draft.prompt,
            elements.size,
            draft.count,
            !draft.isPublic,
            outputWidth(draft),
            outputHeight(draft),
            draft.outputs.count { it.type == OutputItem.OutputType.Image },
            draft.outputs.count { it.type == OutputItem.OutputType.Video },
            elements.filterIsInstance<ReferenceElement>()
                .any { it.selected != null && it.options.contains(it.selected) },
        ),
    )
    stateStore.activate<GenerationFormState>()

    // The prompt is read again after activation and captured for the failure callback.
    val prompt = draftHolder.current().prompt
    val executor: c_2 = model.executor
    // async followed by await means this function suspends until runExecution returns the
    // execution id.
    val executionId = (executor.b as CoroutineScope).async {
        runExecution(executor, request, { model.onExecutionStarted() }, { model.onExecutionFailed(prompt) })
    }.await()

    model.pendingExecution = null
    // The form is marked with the new execution id and a true flag only after the id is known.
    stateStore.state.updateActive<GenerationFormState> { state ->
        state.copy(execution = ExecutionState(executionId, true))
    }
    // The previous observation job is cancelled before a new one is launched, so at most one job
    // per model collects execution updates.
    model.executionJob?.cancel(null)
    model.executionJob = model.launchSafely({ observeExecution(model, executionId) }, null)
    model.generationTracker.onGenerationStarted(executionId, GenerationType.BLUEPRINT)
}

suspend fun observeExecution(model: GenerationFormViewModel, executionId: String) {
    val updates = model.executionRepository.updates[executionId]
    // When no update flow exists for the id, a single NoExecutionUpdate is emitted and the flow
    // completes.
    val flow = updates?.asSharedFlow() ?: flowOf(NoExecutionUpdate)
    // collectLatest cancels handling of an older update as soon as a newer one arrives.
    flow.collectLatest { model.onExecutionUpdate(executionId, it) }
}

suspend fun applySettings(model: GenerationFormViewModel, preferences: Preferences) {
    // An empty settings flow or a null value both count as disabled.
    val enabled = model.settingsRepository.settingsFlow().firstOrNull() ?: false
    model.stateStore.state.updateActive<GenerationFormState> { state ->
        state.copy(options = toOptions(preferences, enabled))
    }
}

suspend fun onPageChanges(pager: PagerController, onChange: () -> Unit) {
    // onChange runs for each value ChangesFlow emits from the observed current page.
    ChangesFlow(observe { pager.currentPage }).collectLatest { onChange() }
}

suspend fun sendBusEvent(bus: EventBus, event: BusEvent) {
    // send suspends while the channel has no room, depending on its capacity.
    bus.channel.send(event)
}

suspend fun checkAvailability(checker: AvailabilityChecker, screen: AvailabilityScreen) {
    val availability = checker.check()
    // Every result other than Unavailable, including results that are neither Available nor
    // Unavailable, dispatches ShowAvailable.
    if (availability == Available) {
        screen.dispatch(ShowAvailable)
    } else if (availability == Unavailable) {
        screen.dispatch(ShowUnavailable)
    } else {
        screen.dispatch(ShowAvailable)
    }
}

suspend fun trackTopUpLanding(model: TopUpViewModel) {
    val details = model.userSource.userDetails().firstOrNull()
    if (details == null) {
        // Missing details are reported as a non-fatal error and no analytics event is sent.
        model.errorReporter.report(NonFatalError("User details are null when tracking top-up landing analytics", null))
    } else {
        // A missing plan or source is tracked as "unknown" rather than skipping the event.
        val plan = details.plan?.name ?: "unknown"
        val source = model.source?.value ?: "unknown"
        model.analytics.track(
            TopUpLandingViewed(details.credits, details.subscriptionCredits, details.purchasedCredits, plan, source),
        )
    }
}

suspend fun getAsset(queries: AssetQueries, id: String) = queries.repository.getAsset(id)

suspend fun findAssets(queries: AssetQueries, ids: List<String>) =
    queries.repository.findAssets(listOf(Generated, Local), ids)

suspend fun getAssetDetails(lookup: AssetLookup, id: String) = lookup.repository.getAssetDetails(id)

// Falls back to a local asset for the first id when nothing matches.
suspend fun resolveAsset(finder: AssetFinder, ids: Set<String>): Asset =
    finder.repository.findAssets(listOf(Uploaded, Generated, Local), ids.toList()).firstOrNull()
        ?: Asset(ids.first(), Local)

suspend fun loadFirstAsset(registry: c_2, ids: Set<String>) =
    (registry.c as AssetRepository).loadAsset(ids.first())

suspend fun saveAssetBytes(uploader: AssetUploader, bytes: ByteArray) {
    uploader.store.save(bytes)
}

suspend fun handleRequest(handler: RequestHandler, request: Request) = handler.handle(request)

suspend fun refreshFeatureFlag(model: HomeViewModel) {
    // The flag is kept on the model and then copied into HomeState, so both hold the same value.
    model.featureEnabled = model.featureFlags.provider.isEnabled(FeatureFlag.HOME)
    model.stateStore.update<HomeState> { state -> state.withFeature(model.featureEnabled) }
}

suspend fun ProducerScope<Boolean>.emitLargeScreen(monitor: ScreenSizeMonitor) {
    val context = monitor.context
    val callbacks = ScreenSizeCallbacks(this, monitor)
    val configuration = context.resources.configuration
    trySend(
        (configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE,
    )
    // Callbacks are registered after the initial value is sent and are unregistered only when the
    // producer closes.
    context.registerComponentCallbacks(callbacks)
    awaitClose { context.unregisterComponentCallbacks(callbacks) }
}
