/*
 * Bundles many unrelated suspend routines behind one callable object. Each constructor records an
 * integer kind plus up to four untyped slots, and invoke dispatches on that kind, casting the
 * slots back to the types the chosen routine expects. The routines cover snackbars, screen-state
 * edits, upscaling, sharing, polling, purchases, sign-in confirmation, video transcoding and
 * shared-flow startup. State edits go through updateState and wrapState, which change a StateStore
 * directly only when the caller's context already carries the store's mutex owner marker, and
 * otherwise run a supplied locked variant. launchSharing builds a second instance of kind 28 to
 * handle each SharingCommand, so those two kinds work as one path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.components

import app.billing2.UserDetails
import ai.leonardo.core.presentation.navigation.NorvevelEntryPoint
import ai.leonardo.core.presentation.navigation.NorvevelSourceKind
import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import ai.leonardo.leonardo.R
import analytics.SnackbarErrorShown
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.ScrollCaptureSession
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.material3.SnackbarResult
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.unit.IntRect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Assertions
import androidx.media3.effect.DefaultVideoFrameProcessor
import auth.AuthErrorMessages
import auth.AuthException
import billing.PurchaseContext
import billing.SubscriptionOffer
import billing.SubscriptionViewModel
import blueprints.BlueprintRemoved
import blueprints.BlueprintsCallbacks
import blueprints.BlueprintsEmpty
import blueprints.BlueprintsEvent
import blueprints.BlueprintsLoading
import blueprints.BlueprintsLockedUpdate
import blueprints.BlueprintsScreenState
import blueprints.BlueprintsSelected
import blueprints.BlueprintsState
import blueprints.BlueprintsViewModel
import blueprints.PaywallDestination
import blueprints.PaywallPrompt
import blueprints.PaywallReason
import callbacks.FlowCollectors
import callbacks.SuspendCalls
import checkout.PurchaseBlocks
import com.amplifyframework.auth.result.step.AuthSignUpStep
import credentials.CredentialValidator
import data.MutexOwners
import data.SelectableItem
import data.UpscaleSettings
import downloads.MediaDownloader
import editor.EditorState
import editor.EditorTransforms
import editor.EditorViewModel
import errors.ErrorReason
import errors.UnexpectedError
import events.PurchaseStatus
import events.SubscriptionStatus
import exceptions.AppException
import failures.ErrorMapper
import feed.FeedViewModel
import feed.OpenUpscaler
import fetchers.UpscaleFetchBlock
import gallery.GalleryItem
import gallery.GalleryScreenState
import gallery.GalleryState
import gallery.GalleryViewModel
import home.HomeCombiner
import home.HomeFlows
import home.HomeViewModel
import home.LockedStateUpdate
import home.StateChangeHandlers
import home.StatusFilters
import images.ImageReference
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import locking.LockedTransformUpdate
import media.MediaCalls
import media.PollErrorHandlers
import media.PollPredicates
import messages.DialogContent
import messages.ResourceText
import messages.SnackbarMessage
import messages.SnackbarPresenter
import messages.SnackbarVisualsData
import model.GeneratedImage
import model.UpscaleJob
import model.VideoMedia
import network.ApiCalls
import observers.StartedObservers
import polling.PollRequest
import polling.PollRetry
import polling.PollingJob
import polling.PollingManager
import prefs.PreferenceStore
import reading.SizeReadBlock
import reducers.StateReducers
import repository.ImageApi
import routes.UpscalerArgs
import search.SearchState
import search.SearchViewModel
import selection.SelectionReducers
import sharing.ShareLauncher
import sheet.CollapseSheet
import sheet.ExpandSheet
import sheet.SheetAction
import sizing.ImageSizes
import sources.FeatureArea
import state.MutexOwnerElement
import app.state.StateChange
import app.flow.NotificationQueue
import state.StateStore
import storage.UploadStore
import targets.ObservedValue
import targets.TransitionTarget
import timber.log.Timber
import tracking.ShareEvent
import tracking.ShareOrigin
import transcoding.TranscodeListener
import transcoding.VideoTranscoder
import uistate.HandlerTarget
import uistate.ScreenState
import uistate.UiState
import uistate.WrappedState
import uploads.UploadSizeBlock
import uploads.UploadsDao
import upscale.UpscaleRepository
import verify.PasswordResetCompleted
import verify.SignInRequired
import verify.SignUpCompleted
import verify.SubmitCode
import verify.VerifyCodeAction
import verify.VerifyCodeState
import app.navigation5.VerifyCodeViewModel
import ea.*
import z9.*
import androidx.compose.runtime.MutableState

/**
 * Holds a kind that picks the routine and four untyped slots whose meaning depends on that kind;
 * each routine casts the slots it reads, so a slot of the wrong type fails with ClassCastException
 * only when invoke runs. Slots are var, but nothing in this class reassigns them after
 * construction.
 */
@Suppress("UNCHECKED_CAST")
class SuspendBlocks(
    private val resumeKind: Int,
    private var firstArg: Any? = null,
    private var secondArg: Any? = null,
    private var thirdArg: Any? = null,
    private var fourthArg: Any? = null,
) {

    /**
     * Kind 2 keeps the mutex in the third slot and the block in the fourth, leaving the first two
     * null; runLocked reads only those two.
     */
    constructor(mutex: Mutex, block: suspend CoroutineScope.() -> Unit) :
        this(2, thirdArg = mutex, fourthArg = block)

    /**
     * Kind 3 stores lifecycle, target state and block in slots two to four; runOnMainImmediate
     * also needs the CoroutineScope passed to invoke.
     */
    constructor(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) :
        this(3, secondArg = lifecycle, thirdArg = state, fourthArg = block)

    /**
     * Kind 9 fills all four slots; transformData ignores the first and hands the other three on.
     */
    constructor(store: be.i0_2, context: zh.r_2, transform: suspend (Any?) -> Any?, data: be.e_2) :
        this(9, firstArg = store, secondArg = context, thirdArg = transform, fourthArg = data)

    /**
     * Kind 10 leaves the first slot empty; enqueueUpdate must be invoked with a CoroutineScope,
     * whose context goes into the queued message.
     */
    constructor(store: be.i0_2, transform: suspend (Any?) -> Any?, context: zh.r_2) :
        this(10, secondArg = store, thirdArg = transform, fourthArg = context)

    /**
     * Kind 21 keeps the callback in slot one, so updateListState can run it before the search
     * itself.
     */
    constructor(
        beforeSearch: suspend (String, String) -> Unit,
        query: String,
        filter: String,
        viewModel: SearchViewModel,
    ) : this(21, firstArg = beforeSearch, secondArg = query, thirdArg = filter, fourthArg = viewModel)

    /**
     * Kind 27 must be invoked with the downstream FlowCollector, which collectFlowWithErrors wraps
     * together with the transform.
     */
    constructor(upstream: Flow<Any?>, transform: suspend FlowCollector<Any?>.(Any?) -> Boolean) :
        this(27, thirdArg = upstream, fourthArg = transform)

    /**
     * Kind 28 is the command handler that launchSharing builds for itself; invoke must receive a
     * SharingCommand.
     */
    constructor(upstream: Flow<Any?>, shared: MutableSharedFlow<Any?>, initialValue: Any?) :
        this(28, secondArg = upstream, thirdArg = shared, fourthArg = initialValue)

    /**
     * Kind 29 has no explicit branch and reaches launchSharing through else, as does any kind
     * above 28.
     */
    constructor(started: SharingStarted, upstream: Flow<Any?>, shared: MutableSharedFlow<Any?>, initialValue: Any?) :
        this(29, firstArg = started, secondArg = upstream, thirdArg = shared, fourthArg = initialValue)

    /**
     * The argument matters only for kinds 3, 4, 10, 15, 16, 19, 23, 27 and 28, which cast it;
     * every other kind ignores it. Most routines return Unit, while requestUpscale, fetchImage,
     * transformData, enqueueUpdate and validateCredentials return a real value.
     */
    suspend operator fun invoke(argument: Any?): Any? = when (resumeKind) {
        0 -> showSnackbar()
        1 -> captureScrollImage()
        2 -> runLocked()
        3 -> runOnMainImmediate(argument as CoroutineScope)
        4 -> observeHome(argument as CoroutineScope)
        5 -> requestUpscale()
        6 -> fetchImage()
        7 -> shareMedia()
        8 -> pollUpscale()
        9 -> transformData()
        10 -> enqueueUpdate(argument as CoroutineScope)
        11 -> validateCredentials()
        12 -> repeatWhileStarted()
        13 -> updatePrivacy()
        14 -> removeBlueprint()
        15 -> pollGroup(argument as CoroutineScope)
        16 -> updateSelectedItem(argument as SheetAction)
        17 -> syncLoadingFlag()
        18 -> requestUserDetails()
        19 -> animateProgress(argument as CoroutineScope)
        20 -> awaitAndApply()
        21 -> updateListState()
        22 -> createUpscaleRequest()
        23 -> runTranscodeJob(argument as qz.e_2)
        24 -> NotificationsFetchTask(fourthArg as NotificationQueue)(argument as CoroutineScope)
        25 -> handleSignInResult()
        26 -> transcodeVideo()
        27 -> collectFlowWithErrors(argument as FlowCollector<Any?>)
        28 -> handleSharingCommand(argument as SharingCommand)
        else -> launchSharing()
    }

    // Finds the state of the given type, directly or inside a wrapper; second is true when it was wrapped.
    private fun locate(state: UiState, type: Class<*>): Pair<UiState, Boolean>? = when {
        // A direct match wins over unwrapping, so a WrappedState that is itself of the wanted type
        // comes back as (state, false).
        type.isInstance(state) -> Pair(state, false)
        // Only one level is unwrapped: if inner() is itself wrapped and the wanted type is deeper,
        // the result is null.
        state is WrappedState -> state.inner().takeIf { type.isInstance(it) }?.let { Pair(it as UiState, true) }
        else -> null
    }

    // Replaces the located state with its transformed value and reports the change; without the store's lock
    // the locked update runs instead.
    private suspend fun updateState(
        store: StateStore,
        type: Class<*>,
        transform: (Any?) -> Any?,
        onChanged: suspend (Any?, Any?) -> Any?,
        lockedUpdate: suspend CoroutineScope.() -> Any?,
    ): Any? {
        // The store's mutex serves as the key that marks ownership in the coroutine context.
        val mutex = store.mutex
        // When this coroutine does not yet own the marker, the edit is not done here; lockedUpdate
        // runs in a context carrying MutexOwnerElement and its result is returned, and it is
        // expected to come back to the direct path.
        if (MutexOwners.ownerIn(mutex, coroutineContext) == null) {
            return withContext(MutexOwnerElement(mutex), lockedUpdate)
        }
        val current = store.current()
        // If the current state is not of the wanted type, directly or one wrapper deep, nothing is
        // stored and onChanged is not called.
        val found = locate(current, type) ?: return Unit
        // The transform receives the located value, the inner state when it was wrapped, and its
        // result must be a UiState or the cast fails.
        val updated = transform(found.first) as UiState
        val change = StateChange(found.first, updated)
        // The store is set to the transformed inner value, so any wrapper around the old state is
        // dropped, and only then is the change reported.
        store.set(updated)
        onChanged(change.old, change.new)
        return Unit
    }

    // Re-wraps the located state (or wraps it when it was not wrapped) and reports it as unchanged.
    private suspend fun wrapState(
        store: StateStore,
        type: Class<*>,
        onChanged: suspend (Any?, Any?) -> Any?,
        lockedUpdate: suspend CoroutineScope.() -> Any?,
    ): Any? {
        // Follows the same ownership rule as updateState: without the marker, the locked variant
        // runs instead of the code below.
        val mutex = store.mutex
        if (MutexOwners.ownerIn(mutex, coroutineContext) == null) {
            return withContext(MutexOwnerElement(mutex), lockedUpdate)
        }
        val current = store.current()
        val found = locate(current, type) ?: return Unit
        // The located state must be a ScreenState for wrap or rewrap, otherwise the cast throws.
        val inner = found.first as ScreenState
        // A state found inside a wrapper is rewrapped by the current wrapper; a state found
        // directly gets a fresh wrap, so the store always ends up holding a wrapped value.
        val next = if (found.second && current is WrappedState) current.rewrap(inner) else inner.wrap()
        // Old and new are the same object, so onChanged learns that the inner state is untouched
        // while the store's wrapping changed.
        val change = StateChange(inner, inner)
        store.set(next)
        onChanged(change.old, change.new)
        return Unit
    }

    private suspend fun showSnackbar(): Any? {
        // A null message ends the routine at once, with no tracking and no callbacks.
        val message = firstArg as SnackbarMessage? ?: return Unit
        val presenter = secondArg as SnackbarPresenter
        val context = thirdArg as Context
        val text = message.text.asString(context)
        val actionLabel = message.actionLabel?.asString(context)
        // Only messages styled as errors are reported to analytics, and that happens before the
        // snackbar appears, whatever the user then does.
        val errorStyle = message.style as? ErrorSnackbarStyle
        if (errorStyle != null) {
            presenter.analytics.track(SnackbarErrorShown(text, errorStyle.error))
        }
        // show suspends until the snackbar goes away or its action is pressed, so everything after
        // it runs after the user's outcome.
        val result = presenter.host.show(
            SnackbarVisualsData(message.style, text, actionLabel, message.withDismissAction, message.duration),
        )
        // The fourth-slot callback runs only on Dismissed; an action press skips it.
        if (result == SnackbarResult.Dismissed) {
            (fourthArg as () -> Unit)()
        }
        // onResult gets every outcome, after the dismiss callback when there was one.
        message.onResult(result)
        return Unit
    }

    private suspend fun captureScrollImage(): Any? {
        // Bridges a platform scroll-capture request to the Compose callback and reports the
        // captured area back through a Consumer.
        val callback = firstArg as ComposeScrollCaptureCallback
        val session = secondArg as ScrollCaptureSession
        val captureArea = thirdArg as Rect
        // The platform Rect is copied field by field into an IntRect; for example left 0, top 100,
        // right 1080, bottom 1900 keeps the same edges.
        val result = callback.onScrollCaptureImageRequest(
            session,
            IntRect(captureArea.left, captureArea.top, captureArea.right, captureArea.bottom),
        )
        (fourthArg as Consumer<Rect>).accept(result.toAndroidRect())
        // The rect the callback returns goes back to the platform as an android Rect through the
        // fourth-slot consumer.
        return Unit
    }

    private suspend fun runLocked(): Any? {
        val mutex = thirdArg as Mutex
        val block = fourthArg
        // The lock is held until coroutineScope returns, and that waits for every child the block
        // launched, so nothing started inside still runs after the unlock.
        mutex.withLock {
            coroutineScope(androidx.lifecycle.k0_2(block, null, 0) as suspend CoroutineScope.() -> Any?)
        }
        return Unit
    }

    private suspend fun runOnMainImmediate(scope: CoroutineScope): Any? {
        // Main.immediate runs the block without a redispatch when the caller is already on the
        // main thread, and dispatches to it otherwise.
        withContext(
            Dispatchers.Main.immediate,
            androidx.lifecycle.m0_2(secondArg as Lifecycle, thirdArg as Lifecycle.State, scope, fourthArg, null)
                as suspend CoroutineScope.() -> Any?,
        )
        return Unit
    }

    /**
     * Keeps the home screen in step with preferences, session and user; it suspends for as long as
     * the flows stay open, so it is meant to run in a long-lived scope.
     */
    private suspend fun observeHome(scope: CoroutineScope): Any? {
        val viewModel = fourthArg as HomeViewModel
        val handled = kotlin.jvm.internal.s_2()
        // distinctUntilChanged here stops repeated equal preference values from triggering a new
        // combination.
        val preferences = (HomeFlows(viewModel.preferences.observe(), 1) as Flow<Any?>).distinctUntilChanged()
        val session = viewModel.sessionProvider.awaitFlow() as Flow<Any?>
        val user = viewModel.userRepository.observeUser() as Flow<Any?>
        // combine emits only after each of the three flows has emitted at least once, and then on
        // every later emission of any of them.
        combine(preferences, session, user, HomeCombiner(viewModel, null, scope) as suspend (Any?, Any?, Any?) -> Any?)
            .distinctUntilChanged()
            .collect(FlowCollectors(2, viewModel, handled) as FlowCollector<Any?>)
        return Unit
    }

    private suspend fun requestUpscale(): Any? {
        val onError = thirdArg as () -> Unit
        // The API call returns the new request's identifier as a String, which goes to the success
        // callback and is also returned from invoke.
        val result = try {
            val api = (firstArg as UpscaleRepository).api as ImageApi
            val settings = secondArg as UpscaleSettings
            ApiCalls.call(SuspendCalls(api, settings, null, 9)) as String
        } catch (e: AppException) {
            // ensureActive throws first if the coroutine was cancelled, so onError runs only for
            // real failures and not for a cancelled request.
            coroutineContext.ensureActive()
            onError()
            // The AppException is rethrown after onError, so the caller still sees the failure and
            // the success callback is skipped.
            throw e
        }
        (fourthArg as (String) -> Unit)(result)
        return result
    }

    private suspend fun fetchImage(): Any? {
        // Returns whatever the image request yields; slot four, slot two and slot three are passed
        // in that order together with the service.
        val service = (firstArg as ImageApi).service
        return ApiCalls.call(
            service.ImageRequestBlock(fourthArg as String, service, secondArg as Int?, thirdArg as String, null),
        )
    }

    private suspend fun shareMedia(): Any? {
        val item = firstArg as GalleryItem
        val viewModel = secondArg as GalleryViewModel
        // Items without an id cannot be shared and fail with UnexpectedError before any lookup
        // starts.
        val id = item.id ?: throw AppException(UnexpectedError(null as ErrorReason?))
        // When GalleryState does not report the item as uploaded, the media repository resolves
        // the URI; otherwise it comes from a download run on the download client's own dispatcher.
        val uri = if (!(fourthArg as GalleryState).isUploaded()) {
            viewModel.mediaRepository.resolveUri(id, true)
        } else {
            val downloader: MediaDownloader = viewModel.downloader
            val client = downloader.client as transfers.DownloadClient
            ApiCalls.callOn(client.dispatcher as CoroutineDispatcher, be.y_2(4, client, id, null, true)) as Uri?
        } ?: throw AppException(UnexpectedError(null as ErrorReason?))
        // The type label depends only on the media kind: VideoMedia gives "Video", every other
        // kind gives "Image".
        ShareLauncher.share(viewModel.shareTarget, if (item.media is VideoMedia) "Video" else "Image", uri)
        // The share is logged with the origin from slot three only after the share launcher was
        // called, so failed lookups are never tracked.
        viewModel.tracker.log(ShareEvent(thirdArg as ShareOrigin, null))
        val store = viewModel.store
        // The same transform and onChanged objects go to both the direct path and the locked path,
        // so either way the GalleryState change is the same.
        val transform = StateReducers(26)
        val onChanged = StateChangeHandlers(3, null, 15)
        return updateState(
            store,
            GalleryState::class.java,
            transform as (Any?) -> Any?,
            onChanged as suspend (Any?, Any?) -> Any?,
            LockedStateUpdate(store.mutex, null, store, transform, onChanged, 17) as suspend CoroutineScope.() -> Any?,
        )
    }

    private suspend fun pollUpscale(): Any? {
        val variationId = fourthArg as String
        val viewModel = thirdArg as GalleryViewModel
        val store = viewModel.store
        val repository = viewModel.upscaleRepository
        val updates = (repository.poller as PollingManager).poll(
            key = "image_upscale_$variationId",
            ids = listOf(variationId),
            request = UpscaleFetchBlock(5, repository, variationId, null, false),
            isFinished = PollPredicates(5, null, 1),
            onFailure = PollErrorHandlers(4, null, 1),
        )
        // first suspends until the poll stream emits an item that passes the status filter and
        // takes only that item; if the stream ends without one, first throws
        // NoSuchElementException.
        val job = updates.first(StatusFilters(2, null, 13) as suspend (Any?) -> Boolean) as UpscaleJob
        // The variation leaves the pending set only once a finished job has arrived.
        viewModel.pendingUpscales.remove(variationId)
        // The selected variation id is read before reload(false), so the transform gets the
        // selection as it was before the reload.
        val selected = (store.current() as GalleryScreenState).galleryState()?.selectedItem()
        val selectedVariationId = selected?.variationId
        viewModel.reload(false)
        // The transform is built from the view model, the finished job and that earlier selection,
        // and is shared by both update paths.
        val transform = aa.a0_2(viewModel, job, selectedVariationId)
        val onChanged = StateChangeHandlers(3, null, 20)
        return updateState(
            store,
            GalleryState::class.java,
            transform as (Any?) -> Any?,
            onChanged as suspend (Any?, Any?) -> Any?,
            LockedStateUpdate(store.mutex, null, store, transform, onChanged, 22) as suspend CoroutineScope.() -> Any?,
        )
    }

    private suspend fun transformData(): Any? =
        gx.d0_2.L("DataStore.transform", secondArg as zh.r_2, aa.o_2(thirdArg, fourthArg as be.e_2, null))

    private suspend fun enqueueUpdate(scope: CoroutineScope): Any? {
        val store = secondArg as be.i0_2
        // The deferred is handed over inside the message and completed by whoever processes it,
        // and its value becomes this call's result.
        val ack = CompletableDeferred<Any?>()
        val state = store.h.n()
        // A last state of type be.e_2 is rebuilt from its field a before it goes into the message;
        // any other state is passed as it is.
        val lastState = if (state is be.e_2) be.w0_2(state.a) else state
        // The message carries the caller's coroutine context, so the processing side can relate
        // the update to the calling coroutine.
        val message = be.v0(thirdArg, ack, lastState, scope.coroutineContext, fourthArg as zh.r_2)
        val actor = store.l as ai.d0_2
        val result = (actor.d as qy.f_2).c(message)
        // A result of type qy.l_2 rethrows its stored cause, or a ClosedSendChannelException when
        // there is none.
        if (result is qy.l_2) {
            throw result.a ?: ClosedSendChannelException("Channel was closed normally")
        }
        if (result is qy.m_2) {
            throw IllegalStateException("Check failed.")
        }
        // getAndIncrement returns the old count, so a processing coroutine is launched only when
        // the count was zero; while one is already active, later messages just raise the count.
        if (((actor.e as zp.i_2).b as AtomicInteger).getAndIncrement() == 0) {
            (actor.b as ow.a_2).launch(block = SuspendCalls(actor, null, 21) as suspend CoroutineScope.() -> Unit)
        }
        // Suspends until the queued message is handled and its deferred completes; if processing
        // completes it with an exception, await rethrows it here.
        return ack.await()
    }

    /**
     * runCatching turns any exception from the validator into a failed Result, so the caller gets
     * a Result and never a thrown error; the first slot is not read.
     */
    private suspend fun validateCredentials(): Any? = runCatching {
        (secondArg as CredentialValidator).validate(thirdArg as String, fourthArg as String) as Boolean
    }

    /**
     * repeatOnLifecycle starts the observer block each time the owner reaches STARTED, cancels it
     * when the owner drops below, and returns only once the lifecycle is destroyed.
     */
    private suspend fun repeatWhileStarted(): Any? {
        (firstArg as LifecycleOwner).lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            StartedObservers(secondArg as HandlerTarget, thirdArg as Handler, fourthArg as ObservedValue, null, 1)
                as suspend CoroutineScope.() -> Unit,
        )
        return Unit
    }

    private suspend fun updatePrivacy(): Any? {
        val viewModel = thirdArg as BlueprintsViewModel
        // If the screen has no content the routine returns without changing anything.
        val state = (viewModel.store.current() as BlueprintsScreenState).content() ?: return Unit
        // The event must be BlueprintsSelected; the images of all its groups are flattened into
        // one list.
        val groups = ((fourthArg as BlueprintsEvent) as BlueprintsSelected).result.groups
        val images = ArrayList<GeneratedImage>()
        for (group in groups) {
            images.addAll(group.images)
        }
        // Ids keep the flattened order: groups in order, then the images within each group.
        val imageIds = images.map { it.id }
        val anyPrivate = images.any { it.isPrivate }
        val store = viewModel.store
        // Example: privateMode false and one private image among ten leads to the paywall prompt;
        // privateMode true, or no private image, goes on to loading.
        val next = if (!state.privateMode && anyPrivate) {
            state.copy(
                paywall = PaywallPrompt(
                    DialogContent(
                        R.string.general_settings_private_mode_title,
                        R.string.general_settings_private_mode_description,
                    ),
                    PaywallReason.BlueprintPrivacy,
                    PaywallDestination.SubscriptionPage,
                ),
            )
        } else {
            // In the loading path the store first holds BlueprintsLoading, then the choice is
            // tracked, and the state read back afterwards is written again at the end.
            store.set(BlueprintsLoading(state))
            viewModel.tracker.s(FeatureArea.Blueprints, state.privateMode, anyPrivate, imageIds)
            viewModel.store.current() as BlueprintsScreenState
        }
        // Both branches end with a single set here; in the paywall branch this is the only write.
        store.set(next)
        return Unit
    }

    private suspend fun removeBlueprint(): Any? {
        val viewModel = secondArg as BlueprintsViewModel
        val store = viewModel.store
        val onWrapped = StateChangeHandlers(3, null, 29)
        // The blueprints state is wrapped before the delete call starts, and the loop below reads
        // the state again after the call.
        wrapState(
            store,
            BlueprintsState::class.java,
            onWrapped as suspend (Any?, Any?) -> Any?,
            BlueprintsLockedUpdate(store.mutex, null, store, onWrapped, 0) as suspend CoroutineScope.() -> Any?,
        )
        // The delete runs through ApiCalls with the item from slot three; if it throws, the
        // selection is left as it is and the state stays wrapped.
        ApiCalls.call(SuspendCalls(viewModel.repository, thirdArg as SelectableItem, null, 8))
        val state = (store.current() as BlueprintsScreenState).content() ?: return Unit
        val removed = fourthArg as BlueprintsEvent
        val remaining = ArrayList<Pair<Any?, Set<Any?>>>()
        // Every selection entry drops the items whose id equals the removed blueprint's id, and
        // keys whose set becomes empty are dropped as well.
        for (entry in state.selection.entries) {
            val kept = ArrayList<Any?>()
            for (value in entry.value as Iterable<*>) {
                if ((value as SelectableItem).id != (removed as BlueprintRemoved).id) {
                    kept.add(value)
                }
            }
            // Example: {a: [x, y], b: [x]} with x removed gives {a: [y]}, since b has nothing
            // left.
            val pair = if (kept.isNotEmpty()) Pair(entry.key, kept.toSet()) else null
            if (pair != null) {
                remaining.add(pair)
            }
        }
        val selection = remaining.toMap()
        // When no key keeps any item the whole screen becomes BlueprintsEmpty and no reducer runs.
        if (selection.isEmpty()) {
            store.set(BlueprintsEmpty)
            return Unit
        }
        // The pruned selection map is captured by the reducer, so both update paths apply the same
        // result.
        val transform = SelectionReducers(8, selection)
        val onChanged = BlueprintsCallbacks(3, null, 0)
        return updateState(
            store,
            BlueprintsState::class.java,
            transform as (Any?) -> Any?,
            onChanged as suspend (Any?, Any?) -> Any?,
            LockedTransformUpdate(store.mutex, null, store, transform, onChanged, 1) as suspend CoroutineScope.() -> Any?,
        )
    }

    private suspend fun pollGroup(scope: CoroutineScope): Any? {
        val manager = fourthArg as PollingManager
        val group = secondArg as String
        val job = thirdArg as PollingJob
        // All polling for the group runs inside this try, so any failure ends it through the catch
        // below and not through the caller.
        try {
            val requests = be.p_2(PollRequest(manager, job, scope, secondArg as String, null))
            // The request flow is wrapped with PollRetry for this manager, job and group before
            // being collected.
            ry.q_2(requests, PollRetry(manager, job, group, null))
                .collect(FlowCollectors(5, group, job) as FlowCollector<Any?>)
        } catch (e: Throwable) {
            // Catching Throwable also catches cancellation, so ensureActive rethrows it at once;
            // only failures of a coroutine that is still active are logged and emitted.
            scope.ensureActive()
            Timber.Forest.b(e, "Unexpected error in polling job for group: $group")
            // The failure is mapped to an app error and emitted on the job's error flow; emit may
            // suspend until subscribers have room.
            job.errors.emit(ErrorMapper.toAppError(e))
        }
        return Unit
    }

    private suspend fun updateSelectedItem(action: SheetAction): Any? {
        val store = (fourthArg as EditorViewModel).store
        // Only ExpandSheet and CollapseSheet change the state; any other SheetAction does nothing.
        when (action) {
            ExpandSheet -> {
                val onChanged = BlueprintsCallbacks(3, null, 3)
                // On the direct path the transform returns the state unchanged, so onChanged sees
                // the same object twice, while the locked path uses EditorTransforms(0).
                updateState(
                    store,
                    EditorState::class.java,
                    { it },
                    onChanged as suspend (Any?, Any?) -> Any?,
                    LockedTransformUpdate(store.mutex, null, store, EditorTransforms(0), onChanged, 3)
                        as suspend CoroutineScope.() -> Any?,
                )
            }
            CollapseSheet -> {
                val onChanged = BlueprintsCallbacks(3, null, 2)
                // Collapsing wraps the editor state, or rewraps it when it already sits inside a
                // wrapper.
                wrapState(
                    store,
                    EditorState::class.java,
                    onChanged as suspend (Any?, Any?) -> Any?,
                    BlueprintsLockedUpdate(store.mutex, null, store, onChanged, 1) as suspend CoroutineScope.() -> Any?,
                )
            }
        }
        return Unit
    }

    private suspend fun syncLoadingFlag(): Any? {
        val flag = fourthArg as MutableState
        val transition = thirdArg as u8.q1_2
        val visible = (firstArg as i1.k_2).a
        val sheet = secondArg as z9.f5_2
        // The flag is set and c() runs only when the value from a is false, d() is true and the
        // two transition values match; if none of the conditions below hold, nothing changes.
        if (!visible && sheet.d() && transition.a.i() == transition.d.getValue()) {
            flag.setValue(true)
            sheet.c()
        } else if (visible && !sheet.d()) {
            flag.setValue(false)
            sheet.f()
        }
        return Unit
    }

    private suspend fun requestUserDetails(): Any? {
        val viewModel = secondArg as SubscriptionViewModel
        val offer = thirdArg as SubscriptionOffer
        // Only the first user emission is used; a flow that ends empty or emits null raises "User
        // details are null".
        val user = viewModel.userRepository.observeUser().firstOrNull() as UserDetails?
            ?: throw AppException(UnexpectedError("User details are null"))
        // An offer with offer details is tracked as a subscription request and one without as a
        // one-time purchase request, both before the purchase flow starts.
        if (offer.offerDetails() != null) {
            viewModel.trackSubscription(user, SubscriptionStatus.Requested)
        } else {
            viewModel.trackPurchase(user, PurchaseStatus.Requested)
        }
        val launcher = viewModel.purchaseLauncher
        val activity = (fourthArg as PurchaseContext).activity
        // The launch gets the product id, the offer details (possibly null), the account id and
        // the activity from the purchase context.
        ApiCalls.call(PurchaseBlocks(launcher, offer.productId, offer.offerDetails(), user.accountId, activity, null, 16))
        return Unit
    }

    private suspend fun animateProgress(scope: CoroutineScope): Any? {
        val target = thirdArg as TransitionTarget
        val state = secondArg as u8.x0_2
        val fraction = state.i
        // When the observed value from c differs from the target, the routine only starts the
        // transition update, and only when e is not null.
        if (state.c.getValue() != target) {
            val transition = state.e
            if (transition != null) {
                u8.m0_2.a(state.l, u8.r0_2(transition, state, target, null))
            }
        } else {
            // The stored value is divided by 1,000,000; for example 300,000,000 becomes a duration
            // of 300.
            val durationMillis = ((fourthArg as u8.q1_2).l.getValue() as Number).toLong() / 1000000
            val initial = fraction.s()
            // The value animates from its start down to 0 over a tween scaled by that start: start
            // 0.5 with a 300 duration gives a 150-long tween.
            animate(
                initial,
                0.0f,
                animationSpec = tween((fraction.s() * durationMillis).toInt()),
                block = FractionUpdater(scope, state, target, 14) as (Float, Float) -> Unit,
            )
        }
        return Unit
    }

    private suspend fun awaitAndApply(): Any? {
        // Waits for the delay in d before e runs with the three holders from slots two to four;
        // cancellation during the delay skips e.
        delay((firstArg as jo.l_2).d)
        jo.l_2.e(
            secondArg as kotlin.jvm.internal.w_2,
            thirdArg as kotlin.jvm.internal.w_2,
            fourthArg as kotlin.jvm.internal.w_2,
        )
        return Unit
    }

    private suspend fun updateListState(): Any? {
        val viewModel = fourthArg as SearchViewModel
        val query = secondArg as String
        val filter = thirdArg as String
        (firstArg as suspend (String, String) -> Any?)(query, filter)
        val results = viewModel.searchService.search(query, filter) as List<*>
        val stateFlow = viewModel.store.stateFlow
        // Compare-and-set loop: if another writer changed the state between the read and the
        // write, the loop reads again and reapplies the results.
        while (true) {
            val value = stateFlow.value
            var next = value as UiState
            val found = locate(next, SearchState::class.java)
            // A state with no SearchState, directly or one wrapper deep, is written back
            // unchanged, so the loop still ends; a found SearchState replaces the whole state,
            // dropping any wrapper.
            if (found != null) {
                next = (found.first as SearchState).copy(results = results)
            }
            if (stateFlow.compareAndSet(value, next)) {
                break
            }
        }
        return Unit
    }

    private suspend fun createUpscaleRequest(): Any? {
        val image = thirdArg as ImageReference
        val uploaded = image.isUploaded
        val viewModel = fourthArg as FeedViewModel
        // An image without an id fails before any lookup or navigation.
        val imageId = image.id ?: throw AppException(UnexpectedError("The image to upscale has no id"))
        val size: Pair<*, *>?
        val variationIds: List<*>
        // Generated images take size and variation ids from their detail record, while uploaded
        // ones use the stored size or else read it from the image and have no variation ids.
        if (!uploaded) {
            val details = ApiCalls.call(MediaCalls(viewModel.mediaRepository, imageId, null, 2)) as Flow<*>
            val generated = details.first() as GeneratedImage
            // Variation ids keep the order of the generated image's variants.
            variationIds = generated.variants.map { it.id }
            size = ImageSizes.of(generated.metadata.width, generated.metadata.height)
        } else {
            val uploadStore: UploadStore = viewModel.uploadStore
            val dao = uploadStore.dao as UploadsDao
            // The stored pair may be missing or hold null parts, and ImageSizes.of decides whether
            // such a pair still gives a size.
            val stored = ApiCalls.call(UploadSizeBlock(dao, imageId, null)) as Pair<*, *>?
            val storedSize = if (stored != null) ImageSizes.of(stored.first as Int?, stored.second as Int?) else null
            size = if (storedSize != null) {
                storedSize
            } else {
                val reader = viewModel.sizeReader
                // Only when no stored size is found is the image read, on the size reader's
                // dispatcher, using its URL.
                withContext(
                    reader.dispatcher,
                    SizeReadBlock(reader, image.url, null, 3) as suspend CoroutineScope.() -> Any?,
                ) as Pair<*, *>?
            }
            variationIds = emptyList<Any?>()
        }
        // A size from neither source stops the flow with UnexpectedError, so the norvevel never
        // opens with an unknown size.
        if (size == null) {
            throw AppException(UnexpectedError("Could not read the size of the image to upscale"))
        }
        val width = (size.first as Number).toInt()
        val height = (size.second as Number).toInt()
        val kind = if (uploaded) NorvevelSourceKind.Uploaded else NorvevelSourceKind.Generated
        val url = image.url
        val entryPoint = NorvevelEntryPoint.Fab
        // Only generated images pass their id as the generation id; uploaded ones pass null.
        val generationId = if (!uploaded) imageId else null
        // Example: a generated 1024 x 768 image with two variants gives kind Generated, width
        // 1024, height 768, its own id as generation id and both variant ids, with Fab as the
        // entry point.
        val args = UpscalerArgs(imageId, kind, width, height, url, entryPoint, generationId, variationIds, false)
        viewModel.navigate(OpenUpscaler(args))
        return Unit
    }

    private suspend fun runTranscodeJob(scope: qz.e_2): Any? {
        // The offset holder starts at 0 and is handed to the progress callback, which can update
        // it while the job runs.
        val lastOffset = Ref.LongRef()
        lastOffset.element = 0L
        val state = u8.k_2(u8.d_2.p, za.a_2(0L))
        // The target is built from a value computed from slot four, and the state starts from
        // zero.
        val target = za.a_2((secondArg as pz.j0_2).h.a(fourthArg as rz.d_2, qz.p0_2.a))
        u8.d_2.j(state, target, thirdArg as u8.j_2, false, ab.q_2(4, scope, lastOffset))
        return Unit
    }

    private suspend fun handleSignInResult(): Any? {
        val state = fourthArg as VerifyCodeState
        val action = thirdArg as VerifyCodeAction
        val viewModel = secondArg as VerifyCodeViewModel
        try {
            val auth = viewModel.authRepository
            when (viewModel.origin) {
                // After a sign-up code, the user is signed in automatically or with the saved
                // credentials, unless the sign-up is still incomplete.
                VerifyCodeOrigin.SignUp -> {
                    val result = auth.confirmSignUp(viewModel.username, (action as SubmitCode).code)
                    // Incomplete means the sign-up is not done and the next step is not auto
                    // sign-in; the user then sees a SignUpIncomplete snackbar and is not signed
                    // in.
                    if (!result.isSignUpComplete &&
                        result.nextStep.signUpStep != AuthSignUpStep.COMPLETE_AUTO_SIGN_IN
                    ) {
                        viewModel.finishLoading()
                        viewModel.stateStore.set(
                            state.copy(
                                form = state.form.copy(isLoading = false),
                                snackbar = SnackbarMessage(
                                    ErrorSnackbarStyle(AuthException.SignUpIncomplete()),
                                    AuthException.SignUpIncomplete().uiMessage,
                                ),
                            ),
                        )
                        return Unit
                    }
                    // The auto sign-in step uses autoSignIn; any other completed sign-up signs in
                    // again with the stored username and password.
                    val signInResult = if (result.nextStep.signUpStep == AuthSignUpStep.COMPLETE_AUTO_SIGN_IN) {
                        jj.e_2.u(Timber.Forest, "Auto sign-in triggered after confirming sign-up")
                        auth.autoSignIn()
                    } else {
                        auth.signIn(viewModel.username, viewModel.password)
                    }
                    (viewModel.throttle.a as PreferenceStore).store.reset("key_sign_up_button_throttle")
                    // The throttle key is reset after either sign-in attempt returns, before the
                    // result is checked.
                    if (signInResult.isSignedIn) {
                        // On success loading is cleared by a direct state copy and not through
                        // finishLoading, and SignUpCompleted is sent.
                        viewModel.stateStore.set(state.copy(form = state.form.copy(isLoading = false)))
                        viewModel.send(SignUpCompleted)
                        return Unit
                    }
                    viewModel.finishLoading()
                    viewModel.send(SignInRequired)
                }
                VerifyCodeOrigin.ResetPassword -> {
                    // The reset is confirmed with the new password and the code, then the same
                    // credentials are used to sign in, and loading ends before the result is sent.
                    auth.confirmResetPassword(viewModel.username, viewModel.password, (action as SubmitCode).code)
                    val result = auth.signIn(viewModel.username, viewModel.password)
                    viewModel.finishLoading()
                    if (result.isSignedIn) {
                        viewModel.send(PasswordResetCompleted())
                    } else {
                        viewModel.send(SignInRequired)
                    }
                }
            }
        } catch (e: AuthException) {
            // Loading always ends on an auth error, even when no message follows.
            viewModel.finishLoading()
            val stateStore = viewModel.stateStore
            // A cancelled auth flow ends quietly, with no snackbar and no field error.
            if (e is AuthException.Cancelled) {
                return Unit
            }
            // A wrong code is shown as an error on the code field, not as a snackbar.
            if (e is AuthException.CodeMismatch) {
                stateStore.set(
                    state.copy(
                        form = state.form.copy(
                            codeError = ResourceText(R.string.error_amplify_code_mismatch),
                            isLoading = false,
                        ),
                    ),
                )
                return Unit
            }
            // Every other auth error becomes a snackbar built from the exception.
            stateStore.set(
                state.copy(
                    form = state.form.copy(isLoading = false),
                    snackbar = AuthErrorMessages.toSnackbar(e),
                ),
            )
        }
        return Unit
    }

    private suspend fun transcodeVideo(): Any? {
        val transcoder = firstArg as VideoTranscoder
        val encoderFactory = secondArg as eh.u_2
        val mediaItem = thirdArg as eh.w_2
        val output = fourthArg as File
        // The coroutine suspends until TranscodeListener resumes the continuation, so the routine
        // returns only after the transcode ends.
        suspendCancellableCoroutine<Any?> { continuation ->
            val context = transcoder.context.applicationContext
            val audioMixerFactory = lr.e_2(15)
            val frameProcessorFactory: ff.w_2 = DefaultVideoFrameProcessor.Factory.Builder().build()
            context.applicationContext
            val muxerFactory = zp.i_2(16)
            val sampleFormats = muxerFactory.b as io.sentry.hints.j_2
            // The transformer's callbacks use the current thread's looper, or the main looper when
            // this thread has none.
            val looper = Looper.myLooper() ?: Looper.getMainLooper()
            val listeners = ze.o_2(looper, ze.t_2.a, eh.b0_2())
            val videoMimeType = MimeTypes.normalizeMimeType("video/avc")
            Assertions.checkArgument(MimeTypes.isVideo(videoMimeType), "Not a video MIME type: $videoMimeType")
            // The listener is added before the transformer is built so it also gets events from
            // the first steps.
            listeners.a(TranscodeListener(continuation))
            // The video MIME type is normalized and must be a video type, otherwise checkArgument
            // throws IllegalArgumentException.
            val requestedVideoMimeType = if (videoMimeType != null) {
                val normalized = MimeTypes.normalizeMimeType(videoMimeType)
                Assertions.checkArgument(
                    normalized == null || MimeTypes.isVideo(normalized),
                    "Not a video MIME type: $normalized",
                )
                normalized
            } else {
                null
            }
            val request = eh.a1_2(null, -1, 0, requestedVideoMimeType)
            val audioSampleType = request.b
            // Each requested sample type that is not null must be among the types the muxer
            // supports for its track kind, or checkState throws IllegalStateException.
            if (audioSampleType != null) {
                Assertions.checkState(
                    sampleFormats.b(MimeTypes.getTrackType(audioSampleType)).contains(audioSampleType),
                    "Unsupported sample MIME type $audioSampleType",
                )
            }
            val videoSampleType = request.c
            if (videoSampleType != null) {
                Assertions.checkState(
                    sampleFormats.b(MimeTypes.getTrackType(videoSampleType)).contains(videoSampleType),
                    "Unsupported sample MIME type $videoSampleType",
                )
            }
            val transformer = eh.b1_2(
                context, request, listeners, audioMixerFactory, frameProcessorFactory, encoderFactory, muxerFactory, looper,
            )
            val path = output.absolutePath
            val sequence = eh.x_2(mediaItem, arrayOf<eh.w_2>())
            val builder = rr.n0_2(4)
            builder.a(sequence)
            builder.b(arrayOf<eh.x_2>())
            val sequences = builder.g()
            // The composition holds exactly one sequence built from the single media item, so this
            // check always passes here.
            Assertions.checkArgument(
                !sequences.isEmpty(),
                "The composition must contain at least one EditedMediaItemSequence.",
            )
            val composition = eh.l_2(rr.p0_2.m(sequences), ff.h1_2.a, eh.y_2.c, false, false)
            // The transformer may only be used from the thread that owns its looper; otherwise the
            // start fails with IllegalStateException.
            if (Looper.myLooper() != transformer.i) {
                throw IllegalStateException("Transformer is accessed on the wrong thread.")
            }
            // The composition and output path are stored on the transformer before the export
            // starts.
            transformer.q = composition
            transformer.r = path
            transformer.n.C()
            transformer.b(
                composition,
                eh.s0_2(path, transformer.h, transformer.m, 0, null, transformer.c),
                transformer.m,
                0L,
            )
            // Cancelling the coroutine hands the transformer to the cancellation handler while the
            // export is still running.
            continuation.invokeOnCancellation(aw.k_2(8, transformer) as (Throwable?) -> Unit)
        }
        return Unit
    }

    private suspend fun collectFlowWithErrors(collector: FlowCollector<Any?>): Any? {
        val upstream = thirdArg as Flow<Any?>
        // The wrapping collector forwards values to the real collector and may end the collection
        // early by throwing the abort exception.
        val abortingCollector = ry.a0_2(fourthArg, collector)
        try {
            upstream.collect(abortingCollector)
        } catch (e: sy.a_2) {
            // Only the abort raised by this collector ends the collection quietly.
            if (e.a !== abortingCollector) {
                throw e
            }
            // After a quiet abort, ensureActive still rethrows if the coroutine was cancelled
            // meanwhile.
            coroutineContext.ensureActive()
        }
        return Unit
    }

    private suspend fun handleSharingCommand(command: SharingCommand): Any? {
        val shared = thirdArg as MutableSharedFlow<Any?>
        when (command) {
            // START collects the upstream into the shared flow and only stops when cancelled,
            // which collectLatest does when the next command arrives.
            SharingCommand.START -> (secondArg as Flow<Any?>).collect(shared)
            // STOP needs no work of its own: collectLatest cancelling the running START collection
            // is what stops the sharing.
            SharingCommand.STOP -> {}
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                val initialValue = fourthArg
                // With the sentinel as initial value the replay cache is cleared; any other value
                // is emitted with tryEmit so it becomes the replayed value.
                if (initialValue === ry.n_2.b) {
                    shared.resetReplayCache()
                } else {
                    shared.tryEmit(initialValue)
                }
            }
        }
        return Unit
    }

    private suspend fun launchSharing(): Any? {
        val upstream = secondArg as Flow<Any?>
        val shared = thirdArg as MutableSharedFlow<Any?>
        val started = firstArg as SharingStarted
        // Eagerly starts collecting at once and never stops while this coroutine runs.
        if (started === SharingStarted.Eagerly) {
            upstream.collect(shared)
            return Unit
        }
        // Custom strategies are driven by their command flow over the subscriber count;
        // distinctUntilChanged drops repeated commands and collectLatest cancels the previous
        // handler on each new one.
        if (started !== SharingStarted.Lazily) {
            val commandBlock = SuspendBlocks(upstream, shared, fourthArg)
            started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest { command ->
                commandBlock(command)
            }
            return Unit
        }
        // Lazily waits for the first subscriber count that passes the predicate, then collects the
        // upstream into the shared flow for good.
        shared.subscriptionCount.first(jv.b_2(2, null, 1) as suspend (Int) -> Boolean)
        upstream.collect(shared)
        return Unit
    }
}
