/*
 * Runs one of many small suspend bodies, picked by an integer kind, through a single class that
 * can be passed anywhere a suspend (Any?) -> Any? is expected. Each constructor fixes the kind and
 * stores up to two captured values, and invoke casts them back to the types that body needs. The
 * receiver passed to invoke is also cast per kind: a CoroutineScope, a ProducerScope, a
 * FlowCollector, preferences or an outcome. Several bodies update a screen store in the same way:
 * apply a transform to the current state in the store's own context, replace it, then report the
 * change.
 */
package app.coroutines

import actions.TaskAction
import ai.leonardo.configuration.data.model.convertToDomain
import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import ai.leonardo.leonardo.R
import analytics.MediaKind
import analytics.ModelSelectedEvent
import banner.UpdateBannerViewModel
import app.network.MappedFlow
import base.UpdateItemAction
import billing.BillingManager
import billing.QueryLambda
import callbacks.RemoveListenerCallback
import clipboard.ClipListener
import clipboard.ClipboardWatcher
import com.android.billingclient.api.Purchase
import combiners.FeedCombiner
import common.ApiException
import common.ErrorMessages
import app.core2.ResourceText
import connectivity.ConnectivityObserver
import deletes.DeleteUploadRequest
import editing.ApplyUpscaleTransform
import editor.EditorLambda
import editor.EditorState
import editor.EditorViewModel
import failures.AppException
import feed.FeedCollector
import feed.FeedState
import feed.FeedViewModel
import feed.StoreUpdateLambda
import flags.FirstObservedFlag
import flags.FlagSource
import flags.FourthObservedFlag
import flags.ScreenFlag
import flags.SecondObservedFlag
import flags.ThirdObservedFlag
import app.core.CombinedFlow
import geometry.PackedOffset
import geometry.TapHandler
import gestures.GestureLambda
import helpers.buildUpscaleRequest
import helpers.execute
import helpers.send
import imagemapping.toImageOption
import input.detectGestures
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import lists.ListScrollState
import messages.ErrorMessageType
import messages.InfoMessageType
import outcome.GenerationOutcome
import outcome.GenerationSucceeded
import picker.GenerationKind
import app.analytics.events.MediaType
import picker.ModelPickerScreen
import picker.PickerState
import picker.PickerViewModel
import picker.StateChangeCallback
import pickeritems.ModelSelected
import pickeritems.OptionItem
import pointer.PointerScope
import prefedits.KeysEdit
import prefs.EditablePrefs
import app.model2.Preset
import pricing.PricedItem
import pricing.PricingViewModel
import records.Record
import refresh.RefreshLambda
import remoteconfig.FetchFlagsLambda
import remoteconfig.FlagChangeForwarder
import remoteconfig.FlagSnapshot
import remoteconfig.FlagUpdates
import remoteconfig.GenerationCounter
import remoteconfig.LaunchDarklyClientProvider
import remoteconfig.LaunchDarklyRemoteValuesRepository
import remoteconfig.PreferenceStore
import selection.SelectModelTransform
import selection.SelectionStoreLambda
import snackbar.SnackbarMessage
import state.InnerState
import state.ScreenState
import state.WrapperState
import store.StateChange
import store.StoreDispatcher
import sync.RecordRequest
import sync.RecordSyncer
import tasks.TaskRequest
import tasks.TaskRunner
import threading.matchingElement
import timber.log.Timber
import transform.TransformTarget
import transforms.ShowMessageTransform
import updates.UpdateBannerRepository
import upload.ValueUpdate
import uploads.UploadsViewModel
import app.norvevel.Availability
import upscale.DimensionsChanged
import upscale.UpscaleLimitExceeded
import upscale.UpscaleNotApplicable
import upscale.UpscaleReady
import upscale.UpscaleTooSmall
import upscale.UpscaleUpgradeRequired
import util.edit
import util.intKey
import util.logError
import verification.VerifyCodeState
import app.navigation5.VerifyCodeViewModel
import videomapping.toVideoOption
import viewer.ImageViewerState

/**
 * Suspend bodies shared by one class; [kind] selects the body, [extra] and [captured]
 * hold the captured values and [label] the counter written by kind 12.
 */
class DispatchingLambda private constructor(
    private val kind: Int,
    private val label: Int,
    private val extra: Any?,
    private val captured: Any?
) : suspend (Any?) -> Any? {

    /**
     * Fixes kind 12, so the label is written as an int preference under the key named by key.
     */
    constructor(label: Int, key: String) : this(12, label, null, key)

    /**
     * Builds any kind that needs two captured values; label stays 0 because only kind 12 reads it.
     */
    constructor(extra: Any?, captured: Any?, kind: Int) : this(kind, 0, extra, captured)

    /**
     * The lowered callers' form of the two-value constructor: the continuation slot they pass is
     * always null and is not kept.
     */
    constructor(extra: Any?, captured: Any?, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, 0, extra, captured)

    /**
     * Builds a kind that needs one captured value; extra is null, so the body must not read it.
     */
    constructor(captured: Any?, kind: Int) : this(kind, 0, null, captured)

    /**
     * Each branch casts extra, captured or receiver to its own type, so building a lambda with
     * values of the wrong type fails with ClassCastException only when it is invoked; any kind
     * outside 0 to 28, negatives included, falls to prepareUpscale.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            val observer = captured as FlagObserver
            val featureFlags = observer.featureFlags
            val scope = receiver as CoroutineScope
            // Each observed flag gets its own handler, indexed 0 to 3, so that the shared observer
            // can tell which flag changed; all four collections live as long as the receiving
            // scope and stop when it is cancelled.
            featureFlags.source.observe(FirstObservedFlag).onEach(FlagChangeHandler(observer, null, 0)).launchIn(scope)
            featureFlags.source.observe(SecondObservedFlag).onEach(FlagChangeHandler(observer, null, 1)).launchIn(scope)
            featureFlags.source.observe(ThirdObservedFlag).onEach(FlagChangeHandler(observer, null, 2)).launchIn(scope)
            featureFlags.source.observe(FourthObservedFlag).onEach(FlagChangeHandler(observer, null, 3)).launchIn(scope)
            Unit
        }
        1 -> {
            val preferences = (extra as UpdateBannerRepository).preferences
            // Kind 9 creates this body with the repository as extra and the version string as
            // captured.
            preferences.putString("key_dismissed_update_banner_version", captured as String)
            Unit
        }
        2 -> {
            val screen = extra as ModelPickerScreen
            val selected = screen.selected
            if (selected != null) {
                val id = selected.id
                // indexOfFirst gives -1 when no option item matches the selected id, so the index
                // check below also skips the scroll in that case.
                val index = screen.items.indexOfFirst { it is OptionItem && it.option.id == id }
                // The first item is already in view.
                if (index > 0) (captured as ListScrollState).scrollTo(index)
            }
            Unit
        }
        3 -> selectModel(extra as PickerViewModel, captured as ModelSelected)
        4 -> {
            (extra as PickerViewModel).selectPreset((captured as Preset).id)
            Unit
        }
        5 -> syncRecord(extra as RecordSyncer, captured as Record)
        6 -> {
            val runner = extra as TaskRunner
            val request = captured as TaskRequest
            // Whatever withKey returns becomes the result of this lambda; the task action gets the
            // request and runner, and 10 selects its own body.
            runner.locks.withKey(request.key, TaskAction(request, runner, null, 10))
        }
        7 -> resendCode(extra as VerifyCodeViewModel, captured as VerifyCodeState)
        8 -> deleteUpload(extra as UploadsViewModel, captured as String)
        9 -> {
            val repository = (extra as UpdateBannerViewModel).repository as UpdateBannerRepository
            // Hands the preference write to execute as a kind-1 lambda instead of writing here, so
            // the repository and version travel in that lambda's extra and captured fields.
            execute(DispatchingLambda(repository, captured as String, 1))
            Unit
        }
        10 -> connectFlags(extra as LaunchDarklyClientProvider, captured as FlagUpdates)
        11 -> {
            val outcome = receiver as GenerationOutcome
            // Every outcome other than GenerationSucceeded clears the stored consecutive-success
            // count, so the count grows only through an unbroken run of successes.
            if (outcome != GenerationSucceeded) {
                (captured as GenerationCounter).preferences.remove("key_consecutive_successful_generations")
            }
            Unit
        }
        12 -> {
            val preferences = receiver as EditablePrefs
            // The receiver is the editable preferences given by the edit call; label is the int
            // passed to the two-argument constructor.
            preferences.put(intKey(captured as String), label)
            Unit
        }
        // Passes the captured key set to a KeysEdit; 1 selects its body.
        13 -> (extra as PreferenceStore).dataStore.edit(KeysEdit(captured as Set<*>, null, 1))
        14 -> {
            val repository = extra as LaunchDarklyRemoteValuesRepository
            // Flags are applied before initialized is set, so that fetchRemoteValues, which
            // returns only once initialized is true and remoteValues is non-null, never sees the
            // flag set before the values are applied.
            repository.applyFlags(captured as ArrayList<*>)
            repository.initialized.set(true)
            Unit
        }
        15 -> reconnectFlags(captured as LaunchDarklyRemoteValuesRepository)
        16 -> fetchRemoteValues(receiver as CoroutineScope, captured as LaunchDarklyRemoteValuesRepository)
        17 -> {
            val viewModel = extra as PricingViewModel
            val item = captured as PricedItem
            // The price is worked out from the item's priceKey before the update, and its amount
            // is written to the item with that id.
            val price = viewModel.priceCalculator.calculate(item.priceKey)
            viewModel.update(UpdateItemAction(3, item.id, ValueUpdate(price.amount, 1)))
            Unit
        }
        18 -> observeFeed(captured as FeedViewModel)
        19 -> updateState()
        20 -> {
            (captured as sy.e_2<Any?>).d(receiver as ProducerScope<Any?>)
            Unit
        }
        21 -> updateFlow(receiver)
        22 -> emitValue(receiver)
        23 -> awaitClipboard(receiver as ProducerScope<*>)
        24 -> refreshTimestamp()
        25 -> observeState()
        26 -> handlePurchases()
        27 -> mergeFlows(receiver as CoroutineScope)
        28 -> collectLatestState()
        else -> prepareUpscale(captured as EditorViewModel)
    }

    /**
     * Does nothing when the picker is not showing a model list or the event's model id is not in
     * the current image or video catalog; otherwise it logs analytics and then applies the
     * selection to the store.
     */
    private suspend fun selectModel(viewModel: PickerViewModel, event: ModelSelected): Any? {
        val state = viewModel.store.current() as PickerState
        val mediaType = state.mode
        // Uses the entry for the current media mode only, so a selection from the list of the
        // other mode is ignored.
        val screen = state.entryFor(mediaType)?.screen as? ModelPickerScreen ?: return Unit
        val match = when (mediaType) {
            MediaType.IMAGE -> {
                val catalog = viewModel.imageModels.catalog
                val model = catalog.models.firstOrNull { it.id == event.modelId }
                if (model != null) Pair(toImageOption(model), catalog.isSelected(model)) else null
            }
            MediaType.VIDEO -> {
                val catalog = viewModel.videoModels.catalog
                val model = catalog.models.firstOrNull { it.id == event.modelId }
                if (model != null) Pair(toVideoOption(model), catalog.isSelected(model)) else null
            }
        } ?: return Unit
        val option = match.first
        val isSelected = match.second
        val generationKind = when (mediaType) {
            MediaType.IMAGE -> GenerationKind.IMAGE_GEN
            MediaType.VIDEO -> GenerationKind.VIDEO_GEN
        }
        val origin = screen.origin.name
        val mediaKind = when (mediaType) {
            MediaType.IMAGE -> MediaKind.Image
            MediaType.VIDEO -> MediaKind.Video
        }
        // The analytics event is sent before the store changes, so it is logged even if the store
        // update finds no picker state to change.
        viewModel.analytics.track(ModelSelectedEvent(option.id.toLong(), option.name, origin, mediaKind))
        val store = viewModel.store
        val transform = SelectModelTransform(option, generationKind, isSelected)
        val onChange = StateChangeCallback(3, null, 0)
        val context = store.context
        // When the caller is already running in the store's context, the update happens inline;
        // otherwise it runs again under StoreDispatcher with the same transform and callback, so
        // the read and the replace always happen in the store's context.
        if (matchingElement(context, coroutineContext) != null) {
            val current = store.current()
            // The transform applies either to a PickerState at the top level or to one wrapped
            // inside a WrapperState; any other state gives no change.
            val target = if (current is PickerState) {
                Pair(current, false)
            } else if (current is WrapperState) {
                val inner = current.inner() as? PickerState
                if (inner != null) Pair(inner, true) else null
            } else {
                null
            }
            val next: Pair<ScreenState, StateChange?> = if (target == null) {
                Pair(current, null)
            } else {
                val previous = target.first
                val wrapped = target.second
                val updated = transform.invoke(previous) as ScreenState
                val replacement = if (!wrapped || current !is WrapperState || updated !is InnerState) updated else current.replaceInner(updated)
                Pair(replacement, StateChange(previous, updated))
            }
            // No matching state means no replace and no callback.
            val change = next.second ?: return Unit
            store.replace(next.first)
            // The callback runs only after the replace, so it sees the new state already in the
            // store.
            onChange.invoke(change.previous, change.current)
        } else {
            withContext(StoreDispatcher(context), SelectionStoreLambda(context, null, store, transform, onChange, 26))
        }
        return Unit
    }

    // One retry after a short pause; failures are only logged.
    private suspend fun syncRecord(syncer: RecordSyncer, record: Record): Any? {
        // Only AppException is caught; any other exception, including cancellation during the
        // delay, leaves at once.
        try {
            val client = syncer.client
            execute(RecordRequest(client, listOf(record.id), null))
            return Unit
        } catch (e: AppException) {
            Timber.logError(e)
        }
        // Waits 3000 ms between the first and second attempt; a second failure is logged and the
        // body still returns Unit.
        delay(3000L)
        try {
            val client = syncer.client
            execute(RecordRequest(client, listOf(record.id), null))
            return Unit
        } catch (e: AppException) {
            Timber.logError(e)
        }
        return Unit
    }

    private suspend fun resendCode(viewModel: VerifyCodeViewModel, state: VerifyCodeState): Any? {
        try {
            viewModel.service.resendCode(viewModel.destination)
            // finishRequest runs on success and on ApiException alike, so the request ends before
            // any message is shown.
            viewModel.finishRequest()
            val text = ResourceText(R.string.verify_code_new_code_sent, listOf<Any>())
            // The message is built on the state captured when the lambda was created, not on the
            // store's current state.
            viewModel.store.replace(state.copy(message = SnackbarMessage(InfoMessageType, text)))
            return Unit
        } catch (e: ApiException) {
            viewModel.finishRequest()
            // Silent errors end the request without putting a message in the state.
            if (e !is ApiException.Silent) {
                viewModel.store.replace(state.copy(message = ErrorMessages.messageFor(e)))
            }
        }
        return Unit
    }

    private suspend fun deleteUpload(viewModel: UploadsViewModel, id: String): Any? {
        // Shows the deleting mark first; when markDeleting returns null the store is left as it
        // is.
        val deleting = viewModel.markDeleting(id, true)
        if (deleting != null) {
            viewModel.store.replace(deleting)
        }
        val deleted: Boolean
        when (viewModel.mode) {
            // For video, the body returns right after the delete call, so localUploads and the
            // error path below are not reached.
            ElmeNiaMode.Video -> {
                viewModel.videoUploads.delete(id)
                return Unit
            }
            ElmeNiaMode.Image -> {
                // The result of the image delete is cast to Boolean and decides between the error
                // snackbar and removal from localUploads.
                deleted = execute(DeleteUploadRequest(viewModel.imageUploads, id, null, 11)) as Boolean
            }
        }
        if (!deleted) {
            // Clears the deleting mark before the error snackbar is added to the returned state.
            val failed = viewModel.markDeleting(id, false)
            if (failed != null) {
                val text = ResourceText(R.string.image_picker_uploads_cannot_delete_error, listOf<Any>())
                viewModel.store.replace(failed.copy(message = SnackbarMessage(ErrorMessageType(null), text)))
            }
            return Unit
        }
        // The local entry is removed only after a confirmed image delete.
        viewModel.localUploads.remove(id)
        return Unit
    }

    private suspend fun connectFlags(provider: LaunchDarklyClientProvider, updates: FlagUpdates): Any? {
        // initialize runs before client is read; a snapshot tagged CACHED is published before the
        // change forwarder is registered.
        provider.initialize()
        val client = provider.client() as com.launchdarkly.sdk.android.g0_2
        updates.flags.value = FlagSnapshot(client.h(), FlagSource.CACHED)
        client.c.e.add(FlagChangeForwarder(updates, client))
        return Unit
    }

    private suspend fun reconnectFlags(repository: LaunchDarklyRemoteValuesRepository): Any? {
        val listener = repository.flagListener
        val provider = repository.clientProvider
        val job = repository.refreshJob
        // Starts a refresh job only when none exists or the last one is no longer active, so that
        // repeated reconnects do not run two refresh loops.
        if (job == null || !job.isActive) {
            repository.refreshJob = repository.scope.launch(block = RefreshLambda(repository, null, 26))
        }
        // initialize runs again before the client is read, because reconnecting may happen before
        // connectFlags has run.
        provider.initialize()
        (provider.client() as com.launchdarkly.sdk.android.g0_2).c.e.remove(listener)
        (provider.client() as com.launchdarkly.sdk.android.g0_2).c.e.add(listener)
        val keys = (provider.client() as com.launchdarkly.sdk.android.g0_2).h().keys.toList()
        repository.applyFlags(keys)
        return Unit
    }

    // Retries the fetch until values arrive, the connection drops or the scope is cancelled.
    private suspend fun fetchRemoteValues(scope: CoroutineScope, repository: LaunchDarklyRemoteValuesRepository): Any? {
        // Each pass checks the scope and the connection before trying again; null is returned when
        // the scope is inactive or there is no connection.
        while (true) {
            if (!scope.isActive) return null
            // first waits for the current connectivity value, so one pass may suspend until the
            // observer emits.
            val connected = (repository.connectivity as ConnectivityObserver).isConnected.first()
            if (!connected) {
                Timber.tag("LaunchDarklyRemoteValuesRepository").d("staticFlagFlow: no connection, breaking")
                return null
            }
            val value = repository.remoteValues.value
            // Values count only after initialized is set, which kind 14 does after applying the
            // flags.
            if (repository.initialized.get() && value != null) {
                Timber.tag("LaunchDarklyRemoteValuesRepository").d("staticFlagFlow: got remote values")
                return value.convertToDomain()
            }
            Timber.tag("LaunchDarklyRemoteValuesRepository").d("staticFlagFlow: attempting fetch")
            // The fetch is bounded by fetchTimeoutMillis; a timeout gives null, which is dropped,
            // and the loop checks again.
            withTimeoutOrNull(repository.fetchTimeoutMillis, FetchFlagsLambda(repository, null, 1))
        }
    }

    private suspend fun observeFeed(viewModel: FeedViewModel): Any? {
        val items = MappedFlow(viewModel.repository.observe(), 21)
        val flag = viewModel.featureFlags.source.observe(ScreenFlag)
        // collectLatest cancels the feed collector's work on the previous value when the combined
        // flow emits again; the body suspends until that flow completes or is cancelled.
        CombinedFlow(items, flag, FeedCombiner(viewModel, null, 1)).collectLatest(FeedCollector(viewModel, null, 0))
        return Unit
    }

    private suspend fun emitValue(value: Any?): Any? {
        // The receiver is the value to emit into the captured collector.
        val collector = captured as FlowCollector<Any?>
        collector.emit(value)
        return Unit
    }

    private suspend fun collectLatestState(): Any? {
        val viewModel = captured as EditorViewModel
        // Waits for the view model's initialization job before loading the preset, so the preset
        // does not load on a half-built model.
        viewModel.initialization.join()
        val preset = viewModel.loadPreset(true)
        // Dimensions are sent to settings before loaded is set and the preset is applied.
        send(viewModel.settings, DimensionsChanged(viewModel.dimensions.value))
        viewModel.loaded = true
        viewModel.applyPreset(preset)
        return Unit
    }

    private suspend fun refreshTimestamp(): Any? {
        val transform = (extra as ImageViewerState).transform
        // Animates the viewer transform toward PackedOffset(0L) with the captured target.
        transform.animateTo(PackedOffset(0L), captured as TransformTarget)
        return Unit
    }

    private suspend fun handlePurchases(): Any? {
        val manager = captured as BillingManager
        // Picks the first purchase whose c() is 1; first throws NoSuchElementException when the
        // list has none.
        val purchase = (extra as List<*>).first { (it as Purchase).c() == 1 } as Purchase
        val products = purchase.b()
        // Subscription products are checked first, so a product listed in both sets is handled as
        // a subscription.
        if (products.any { manager.subscriptionProducts.contains(it) }) {
            manager.handleSubscription(purchase)
        } else if (purchase.b().any { manager.creditProducts.contains(it) }) {
            manager.handleCreditPurchase(purchase)
        } else {
            Timber.i("Unhandled purchase type: ${purchase.b().joinToString()}")
        }
        // The manager refreshes after every branch, including the one with no handler.
        manager.refresh()
        return Unit
    }

    private suspend fun awaitClipboard(scope: ProducerScope<*>): Any? {
        val watcher = captured as ClipboardWatcher
        // The listener is added before awaitClose, and awaitClose runs the removal callback once
        // the producer's channel is closed or cancelled, so the listener lives exactly as long as
        // the flow is collected.
        val listener = ClipListener(scope)
        watcher.manager.addPrimaryClipChangedListener(listener)
        scope.awaitClose(RemoveListenerCallback(13, watcher, listener))
        return Unit
    }

    private suspend fun observeState(): Any? {
        (extra as PointerScope).detectGestures(GestureLambda(17, captured as TapHandler))
        return Unit
    }

    private suspend fun updateFlow(collector: Any?): Any? {
        (captured as sy.i_2<Any?, Any?>).j(collector as FlowCollector<Any?>)
        return Unit
    }

    private suspend fun updateState(): Any? {
        // Converts the captured exception to a message and then updates the store like
        // selectModel, except that it targets FeedState.
        val message = ErrorMessages.mapper.invoke(extra as AppException)
        val viewModel = captured as FeedViewModel
        val store = viewModel.store
        val transform = ShowMessageTransform(message, 5)
        val onChange = StateChangeCallback(3, null, 7)
        val context = store.context
        if (matchingElement(context, coroutineContext) != null) {
            val current = store.current()
            val target = if (current is FeedState) {
                Pair(current, false)
            } else if (current is WrapperState) {
                val inner = current.inner() as? FeedState
                if (inner != null) Pair(inner, true) else null
            } else {
                null
            }
            // With no FeedState at the top or wrapped inside, next holds no change, so nothing is
            // replaced and the callback is skipped.
            val next: Pair<ScreenState, StateChange?> = if (target == null) {
                Pair(current, null)
            } else {
                val previous = target.first
                val wrapped = target.second
                val updated = transform.invoke(previous) as ScreenState
                val replacement = if (!wrapped || current !is WrapperState || updated !is InnerState) updated else current.replaceInner(updated)
                Pair(replacement, StateChange(previous, updated))
            }
            val change = next.second ?: return Unit
            store.replace(next.first)
            onChange.invoke(change.previous, change.current)
        } else {
            withContext(StoreDispatcher(context), StoreUpdateLambda(context, null, store, transform, onChange, 4))
        }
        return Unit
    }

    private suspend fun mergeFlows(scope: CoroutineScope): Any? {
        val manager = captured as BillingManager
        // Both queries start at once in the given scope; awaitAll returns their results as a list
        // in that order and throws if either fails.
        val first = scope.async(block = QueryLambda(manager, null, 3))
        val second = scope.async(block = QueryLambda(manager, null, 4))
        return awaitAll(first, second)
    }

    /**
     * Checks dimensions, minimum size and option availability before sending anything, and stores
     * the upscale only when every check passes.
     */
    private suspend fun prepareUpscale(viewModel: EditorViewModel): Any? {
        viewModel.loadPreset(true)
        val config = viewModel.settings.config
        val dimensions = config.dimensions
        val option = config.currentOption()
        // Not applicable when dimensions or the current option are missing or the mode is not
        // among the supported modes.
        val check = if (dimensions != null && config.supportedModes.contains(config.mode) && option != null) {
            var minimum = config.minimumSize
            // Both sides must reach the minimum: with minimumSize 512, 1024 by 600 passes and
            // clears the minimum, while 1024 by 400 gives UpscaleTooSmall(512).
            if (minimum != null && dimensions.width >= minimum && dimensions.height >= minimum) {
                minimum = null
            }
            if (minimum != null) {
                UpscaleTooSmall(minimum)
            } else {
                when (option.availability) {
                    Availability.UpgradeRequired -> UpscaleUpgradeRequired
                    Availability.ExceedsLimit -> UpscaleLimitExceeded
                    Availability.Available -> {
                        val request = buildUpscaleRequest(config.style, config.scale, config.image)
                        // An Available option whose request cannot be built gives null, which
                        // leads to the NonCancellable branch below.
                        if (request != null) UpscaleReady(request) else null
                    }
                }
            }
        } else {
            UpscaleNotApplicable
        }
        if (check !is UpscaleReady) {
            // An upgrade requirement stops loading and dismisses, without applying a preset.
            if (check == UpscaleUpgradeRequired) {
                viewModel.setLoading(false)
                viewModel.dismiss()
                return Unit
            }
            if (check == null) {
                // Runs under NonCancellable, so that body completes even if this coroutine is
                // being cancelled.
                withContext(NonCancellable, EditorLambda(viewModel, null, 1))
                return Unit
            }
            // Too small, over the limit or not applicable all end the same way: loading stops and
            // applyPreset gets null.
            viewModel.setLoading(false)
            viewModel.applyPreset(null)
            return Unit
        }
        val request = check.request
        // Takes the first value of the flow from B(), and false is used when the flow completes
        // without one.
        val enabled = viewModel.flagReader.B().firstOrNull()
        val upscale = io.sentry.config.a_2.T(request, enabled ?: false)
        val store = viewModel.store
        val transform = ApplyUpscaleTransform(1, upscale)
        val onChange = StateChangeCallback(3, null, 18)
        val context = store.context
        // Stores the upscale the same way as selectModel, but targets EditorState, directly or
        // wrapped.
        if (matchingElement(context, coroutineContext) != null) {
            val current = store.current()
            val target = if (current is EditorState) {
                Pair(current, false)
            } else if (current is WrapperState) {
                val inner = current.inner() as? EditorState
                if (inner != null) Pair(inner, true) else null
            } else {
                null
            }
            val next: Pair<ScreenState, StateChange?> = if (target == null) {
                Pair(current, null)
            } else {
                val previous = target.first
                val wrapped = target.second
                val updated = transform.invoke(previous) as ScreenState
                val replacement = if (!wrapped || current !is WrapperState || updated !is InnerState) updated else current.replaceInner(updated)
                Pair(replacement, StateChange(previous, updated))
            }
            val change = next.second ?: return Unit
            store.replace(next.first)
            onChange.invoke(change.previous, change.current)
        } else {
            withContext(StoreDispatcher(context), StoreUpdateLambda(context, null, store, transform, onChange, 16))
        }
        return Unit
    }
}
