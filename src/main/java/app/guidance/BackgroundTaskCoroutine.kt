/*
 * Runs one of many small suspend jobs, chosen by a case number, against two stored values and
 * sometimes the receiver passed at call time. Each job casts the stored values to the types it
 * needs and then works with view models, settings stores, flows, Compose frame clocks or
 * lifecycles. Several jobs change a view model's state through updateState. updateState edits the
 * store's state directly when the caller already holds the store's lock, and otherwise runs the
 * edit under that lock. Some jobs return once their work is done, some run until cancelled, and
 * some start collectors in the receiver scope and then return.
 */
package app.guidance

import account.Account
import actions.LockedUpdate
import actions.SettingsCollector
import actions.StateEffect
import actions.ValueAction
import actions.ValueCollector
import ai.leonardo.leonardo.R
import analytics.AnalyticsTracker
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.compositionContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withResumed
import banner.UpdateBannerStore
import callbacks.SessionBlock
import catalog.CatalogViewModel
import checks.DeleteCheck
import consent.ConsentCombine
import editor.EditorState
import editor.EditorViewModel
import effects.FeedEffect
import errors.RequestException
import app.dispatch4.GenerationKind
import events.GenerationOpened
import featureflags.ModelFlag
import featureflags.PromptFlag
import featureflags.QualityFlag
import featureflags.StyleFlag
import featureflags.ToolsFlag
import feed.FeedSource
import feed.FeedState
import feed.FeedTab
import feed.FeedViewModel
import feed.FrameAction
import feed.LoadedContent
import feeditems.FeedItemRef
import feeditems.GenerationFeedItem
import generation.GenerationItem
import generation.ImageMode
import generation.MotionMode
import generation.VideoMode
import image.ImageParamsChange
import image.ImageSettings
import images.ImageMapper
import imaging.ImageSettingsConsumer
import items.LoadTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import locking.Locks
import messages.Message
import model.GuidanceParams
import models.ModelCollector
import models.ModelPickerViewModel
import motionsettings.MotionParamsChange
import motionsettings.MotionSettings
import notices.Notification
import notifications.MarkReadCall
import notifications.NotificationsViewModel
import pager.PagerController
import paging.PageCursor
import paging.PageSource
import pairing.PairCombine
import payload.Payload
import persistence.ImageSettingsStore
import preview.OpenGenerationTransform
import prompts.TextTransform
import selectors.StateSelector
import share.ShareViewModel
import sharing.ShareCall
import store.LockElement
import store.StateStore
import styles.MessageStyle
import sync.SyncClient
import sync.SyncRepository
import text.ResourceText
import timber.log.Timber
import tips.Tip
import tips.TipStore
import toolbar.FlagObserver
import toolbar.FlagUpdate
import transforms.StateTransform
import uistate.ContentState
import uistate.UiState
import uistate.WrappedState
import upscale.UpscaleState
import upscale.UpscaleViewModel
import uploads.ImageUploads
import uploads.UploadsViewModel
import uploads.VideoUploads
import video.VideoParamsChange
import video.VideoSettings
import videos.VideoMapper
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Suspend blocks selected by [caseId]. [primary] and [secondary] are the values the
 * selected block works on; some blocks also use the receiver passed to [invoke].
 */
class BackgroundTaskCoroutine(
    private val primary: Any?,
    private val secondary: Any?,
    private val caseId: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves primary null, for jobs that only need secondary.
     */
    constructor(secondary: Any?, caseId: Int) : this(null, secondary, caseId)

    /**
     * Fixes the case number to 3, so invoke routes to runForward.
     */
    constructor(service: il.w_2, request: il.y_2) : this(service, request, 3)

    /**
     * Any case number from 0 to 28 picks its own job, and any other number goes to
     * runDispatchDefault. Only cases 19, 21 and 24 use the receiver, as a coroutine scope or a
     * session object.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (caseId) {
        0  -> runGuidanceSetup()
        1  -> runAccountSync()
        2  -> runDataFlowWatch()
        3  -> runForward()
        4  -> runAspectCheck()
        5  -> runNamedCheck()
        6  -> runRotation()
        7  -> runCollectSession()
        8  -> runSuspendCall()
        9  -> runSelectStep()
        10 -> runImageUploadStep()
        11 -> runCallSuspend()
        12 -> runLifecycleWait()
        13 -> runFlagCheck()
        14 -> runKeyRemove()
        15 -> runSourceWork()
        16 -> runCustomResolution()
        17 -> runAttachCollect()
        18 -> runUpdateLabel()
        19 -> runFlagsSequence(receiver)
        20 -> runBannerKey()
        21 -> runUploadAwait(receiver)
        22 -> runCollectFlow()
        23 -> runComposeContextClear()
        24 -> runLocationWatch(receiver)
        25 -> runIndexLookup()
        26 -> runPresetsMethod()
        27 -> runPresetRefresh()
        28 -> runAcknowledge()
        else -> runDispatchDefault()
    }

    /**
     * The mode picks which settings get the params change. The reducer returns a pair whose first
     * value becomes the new settings. Image and video settings are then saved as bytes, while
     * motion settings are only updated in memory. GuidanceApplied is sent whichever branch ran.
     */
    private suspend fun runGuidanceSetup(): Any? {
        val params = secondary as GuidanceParams
        val viewModel = primary as GuidanceViewModel
        val mode = viewModel.mode
        val videoSettings = viewModel.videoSettings
        val imageSettings = viewModel.imageSettings
        when (mode) {
            ImageMode -> {
                imageSettings.update(
                    viewModel.imageReducer.reduce(imageSettings.settings, ImageParamsChange(params)).first as ImageSettings
                )
                // Reads settings again after update rather than reusing the reduced value, so the
                // stored bytes come from the holder's current settings.
                viewModel.imageSettingsStore.save(imageSettings.settings.toBytes())
            }
            VideoMode -> {
                videoSettings.update(
                    viewModel.videoReducer.reduce(videoSettings.settings, VideoParamsChange(params)).first as VideoSettings
                )
                viewModel.videoSettingsStore.save(videoSettings.settings.toBytes())
            }
            MotionMode -> {
                val motionSettings = viewModel.motionSettings
                motionSettings.update(
                    viewModel.motionReducer.reduce(motionSettings.settings, MotionParamsChange(params)).first as MotionSettings
                )
            }
        }
        viewModel.send(GuidanceApplied)
        return kotlin.Unit
    }

    private suspend fun runAccountSync(): Any? {
        val viewModel = secondary as GuidanceViewModel
        // first() waits for one account emission and stops collecting, so defaults are applied
        // once per call, not on later account changes.
        val account = viewModel.accountRepository.observeAccount(false).first() as Account
        viewModel.setDefaults(account.profile.defaults)
        return kotlin.Unit
    }

    private suspend fun runDataFlowWatch(): Any? {
        val model = secondary as ModelPickerViewModel
        // Loading starts before the flows are combined, so the collector sees selections made
        // after the load.
        model.load()
        val selection = model.selection.stateFlow()
        val updates = model.syncRepository.observe()
        // collectLatest cancels the ModelCollector work still running for an older pair when a new
        // selection or sync update arrives. The job stays suspended here for as long as the
        // combined flow keeps emitting.
        combine(selection, updates, PairCombine(3, null, 1))
            .collectLatest(ModelCollector(model, null))
        return kotlin.Unit
    }

    private suspend fun runForward(): Any? {
        return (primary as il.w_2).a.a(secondary as il.y_2)
    }

    private suspend fun runAspectCheck(): Any? {
        val viewModel = secondary as EditorViewModel
        // The tools flag is read and stored before the state update, so the transform can use the
        // current value.
        viewModel.toolsEnabled = viewModel.flags.reader.read(ToolsFlag) as Boolean
        val store = viewModel.store
        // Passes rewrap as true, so an EditorState found inside a WrappedState is put back into
        // that wrapper after the transform.
        updateState<EditorState>(store, true, StateTransform(4, viewModel), StateEffect(3, null, 17), 15)
        return kotlin.Unit
    }

    private suspend fun runNamedCheck(): Any? {
        val viewModel = primary as EditorViewModel
        val store = viewModel.store
        val text = secondary as String
        // Works like runAspectCheck, but the transform also carries the given text.
        updateState<EditorState>(store, true, TextTransform(5, viewModel, text), StateEffect(3, null, 19), 17)
        return kotlin.Unit
    }

    // Moves the shown index on every 4.5 seconds, wrapping around the list.
    private suspend fun runRotation(): Any? {
        // items must not be empty, because the modulo by items.size would divide by zero.
        val items = primary as List<*>
        val index = secondary as MutableIntState
        while (true) {
            delay(4.5.toDuration(DurationUnit.SECONDS))
            // With three items, index 2 becomes (2 + 1) % 3 = 0, so the display wraps back to the
            // first item. The loop has no exit and ends only by cancellation.
            index.intValue = (index.intValue + 1) % items.size
        }
    }

    private suspend fun runCollectSession(): Any? {
        val tracker = secondary as AnalyticsTracker
        val user = tracker.userState.stateFlow()
        val consent = tracker.consentStore.observe()
        // The user and consent flows are combined, and the result is passed on with
        // StateSelector(4) before collecting. collectLatest drops the ValueAction work still
        // running for an older value when a newer one arrives.
        sy.n_2.n(combine(user, consent, ConsentCombine(3, null, 1)), StateSelector(4))
            .collectLatest(ValueAction(2, null, 23))
        return kotlin.Unit
    }

    private suspend fun runSuspendCall(): Any? {
        val client = primary as kk.l0_2
        val request = secondary as kk.g_2
        return client.c.a(request.l, SessionBlock(request, client, null, 25))
    }

    private suspend fun runSelectStep(): Any? {
        PagerController.select(primary as PagerController, secondary as Int)
        return kotlin.Unit
    }

    /**
     * Marks the upload as being deleted in the UI before the repository call. If the video delete
     * fails, the mark is taken off again.
     */
    private suspend fun runImageUploadStep(): Any? {
        val url = secondary as String
        val viewModel = primary as UploadsViewModel
        val deleting = UploadsViewModel.withDeleting(viewModel, url, true)
        // withDeleting returns null when it has no changed list, and then the UI is left as it is.
        if (deleting != null) {
            val state = viewModel.currentState()
            if (state != null) {
                viewModel.uiState.value = state.copy(uploads = deleting)
            }
        }
        when (viewModel.source) {
            ImageUploads -> {
                // Image deletes return without a success check, so the deleting mark is not taken
                // off on this path.
                viewModel.imageRepository.uploads.delete(url)
                return kotlin.Unit
            }
            VideoUploads -> {
                val uploads = viewModel.videoRepository.uploads
                // DeleteCheck runs inside coroutineScope, so the job waits for all work started
                // there before it reads the Boolean result.
                val deleted = coroutineScope(DeleteCheck(uploads, url, null, 11)) as Boolean
                if (!deleted) {
                    // Put the item back and tell the user it could not be deleted.
                    val state = viewModel.currentState() ?: return kotlin.Unit
                    val restored = UploadsViewModel.withDeleting(viewModel, url, false)
                    if (restored != null) {
                        viewModel.uiState.value = state.copy(uploads = restored)
                    }
                    viewModel.messages?.show(
                        Message(
                            MessageStyle(null),
                            ResourceText(R.string.image_picker_uploads_cannot_delete_error, listOf<Any>())
                        )
                    )
                    return kotlin.Unit
                }
                // The cache entry is removed only after a confirmed delete.
                viewModel.videoRepository.cache.remove(url)
            }
        }
        return kotlin.Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runCallSuspend(): Any? {
        // Returns whatever the stored suspend block returns for the payload.
        val block = primary as suspend (Payload) -> Any?
        return block(secondary as Payload)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runLifecycleWait(): Any? {
        val lifecycle = primary as Lifecycle
        val resumed = secondary as MutableState<Boolean>
        // withResumed suspends until the lifecycle is at least RESUMED and then runs the block, so
        // the flag turns true only once the screen is resumed.
        lifecycle.withResumed {
            resumed.value = true
        }
        return kotlin.Unit
    }

    private suspend fun runFlagCheck(): Any? {
        val viewModel = secondary as UpscaleViewModel
        viewModel.toolsEnabled = viewModel.flags.reader.read(ToolsFlag) as Boolean
        val store = viewModel.store
        // The same flow as runAspectCheck, applied to UpscaleState.
        updateState<UpscaleState>(store, true, StateTransform(20, viewModel), StateEffect(3, null, 22), 19)
        return kotlin.Unit
    }

    private suspend fun runKeyRemove(): Any? {
        (primary as TipStore).preferences.putBoolean((secondary as Tip).key, true)
        return kotlin.Unit
    }

    private suspend fun runSourceWork(): Any? {
        (primary as ImageSettingsStore).observe()
            .collectLatest(SettingsCollector(secondary as ImageSettingsConsumer, null, 9))
        return kotlin.Unit
    }

    private suspend fun runCustomResolution(): Any? {
        (primary as CatalogViewModel).repository.load(PageCursor(0L), secondary as LoadTarget)
        return kotlin.Unit
    }

    private suspend fun runAttachCollect(): Any? {
        cn.a_2.k(primary as mc.o_2, cc.l_2(13, secondary as PageSource))
        return kotlin.Unit
    }

    private suspend fun runUpdateLabel(): Any? {
        val service = (primary as ShareViewModel).service
        // coroutineScope returns the ShareCall result only after all work started inside it has
        // finished. A failure there propagates to the caller.
        return coroutineScope(ShareCall(service, secondary as String, null, 4))
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runFlagsSequence(receiver: Any?): Any? {
        val observer = secondary as FlagObserver
        val flags = observer.flags
        // Each flag flow gets its own collector in the receiver scope, so the job returns at once.
        // The collectors run until that scope is cancelled. The last FlagUpdate argument, 0 to 3,
        // tells the four flags apart.
        val scope = receiver as CoroutineScope
        (flags.reader.read(PromptFlag) as Flow<Any?>).onEach(FlagUpdate(observer, null, 0)).launchIn(scope)
        (flags.reader.read(StyleFlag) as Flow<Any?>).onEach(FlagUpdate(observer, null, 1)).launchIn(scope)
        (flags.reader.read(ModelFlag) as Flow<Any?>).onEach(FlagUpdate(observer, null, 2)).launchIn(scope)
        (flags.reader.read(QualityFlag) as Flow<Any?>).onEach(FlagUpdate(observer, null, 3)).launchIn(scope)
        return kotlin.Unit
    }

    private suspend fun runBannerKey(): Any? {
        (primary as UpdateBannerStore).preferences.putString(
            "key_dismissed_update_banner_version",
            secondary as String
        )
        return kotlin.Unit
    }

    private suspend fun runUploadAwait(receiver: Any?): Any? {
        val session = receiver as nb.y1_2
        val adapter = secondary as nb.p0_2
        // The continuation is never resumed, so this call stays suspended until the coroutine is
        // cancelled. Only then does the handler registered below run with the session and the
        // adapter.
        suspendCancellableCoroutine<Nothing> { continuation ->
            val service = adapter.b
            val platformService = service.a
            // These steps run at once, inside the suspend block, before the job starts waiting.
            platformService.c()
            val inputSession = cc.h0_2(service, platformService)
            service.b.set(inputSession)
            continuation.invokeOnCancellation(gb.b0_2(6, session, adapter))
        }
    }

    private suspend fun runCollectFlow(): Any? {
        (primary as sy.m1_2).collect(ValueCollector(5, secondary as nb.f2_2))
    }

    private suspend fun runComposeContextClear(): Any? {
        val recomposer = primary as Recomposer
        val view = secondary as View
        try {
            // join suspends until the recomposer has fully finished, and the finally block also
            // runs when this job is cancelled.
            recomposer.join()
        } finally {
            // Clears the view's context only while it still points at this recomposer, so a
            // context set later by other code is left alone.
            if (view.compositionContext === recomposer) {
                view.compositionContext = null
            }
        }
        return kotlin.Unit
    }

    // Re-checks the popup's position on screen every frame while the scope is active.
    private suspend fun runLocationWatch(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        val popup = secondary as nc.c0_2
        while (scope.isActive) {
            // The frame loop runs only when the context carries no InfiniteAnimationPolicy.
            if (coroutineContext[InfiniteAnimationPolicy] != null) {
                throw ClassCastException()
            }
            // Waits for the next frame, so the check runs once per frame instead of in a tight
            // loop.
            withFrameNanos { }
            // C is refreshed in place, so the old coordinates are copied out first and then
            // compared with the new ones.
            val location = popup.C
            if (popup.isAttachedToWindow) {
                val x = location[0]
                val y = location[1]
                popup.m.getLocationOnScreen(location)
                // If the popup moved from (100, 200) to (100, 260), the y values differ and p() is
                // called. Matching coordinates skip the call.
                if (x != location[0] || y != location[1]) {
                    popup.p()
                }
            }
        }
        return kotlin.Unit
    }

    private suspend fun runIndexLookup(): Any? {
        val content = primary as LoadedContent
        val selected = content.selected ?: return kotlin.Unit
        val id = selected.id
        // Finds the feed position of the generation whose id matches the selected item. It gives
        // -1 when no such item exists.
        val index = content.items.indexOfFirst { it is GenerationFeedItem && it.item.id == id }
        // Both -1 and 0 are skipped, so the call is made only for items after the first.
        if (index > 0) {
            y8.t_2.i(secondary as y8.t_2, index)
        }
        return kotlin.Unit
    }

    private suspend fun runPresetsMethod(): Any? {
        val ref = secondary as FeedItemRef
        val viewModel = primary as FeedViewModel
        val state = viewModel.store.state() as FeedState
        val tab = state.tab
        // Nothing happens unless the current tab's page has loaded content, since the filter comes
        // from it.
        val content = state.page(tab)?.content as? LoadedContent ?: return kotlin.Unit
        val selection: Pair<GenerationItem, Boolean>? = when (tab) {
            FeedTab.IMAGE -> {
                val settings = viewModel.imageSettings.settings
                // Looks for the referenced generation in the tab's own settings. If the id is
                // missing, the selection is null and the job stops before tracking or any state
                // change.
                val generation = settings.generations.firstOrNull { it.id == ref.id }
                if (generation != null) Pair(ImageMapper.toItem(generation), settings.isSelected(generation)) else null
            }
            FeedTab.VIDEO -> {
                val settings = viewModel.videoSettings.settings
                val generation = settings.generations.firstOrNull { it.id == ref.id }
                if (generation != null) Pair(VideoMapper.toItem(generation), settings.isSelected(generation)) else null
            }
        }
        if (selection == null) return kotlin.Unit
        val item = selection.first
        val selected = selection.second
        val source = when (tab) {
            FeedTab.IMAGE -> FeedSource.IMAGE_GEN
            FeedTab.VIDEO -> FeedSource.VIDEO_GEN
        }
        val filter = content.filter.value
        val analytics = viewModel.analytics
        val kind = when (tab) {
            FeedTab.IMAGE -> GenerationKind.Image
            FeedTab.VIDEO -> GenerationKind.Video
        }
        // The analytics event is sent before the state update. With ref id 42 on the IMAGE tab, it
        // records id 42 with GenerationKind.Image and the current filter.
        analytics.track(GenerationOpened(item.id.toLong(), item.title, filter, kind))
        // Passes rewrap as false, so if the FeedState is wrapped, the whole state is replaced by
        // the bare updated state.
        updateState<FeedState>(
            viewModel.store,
            false,
            OpenGenerationTransform(item, source, selected),
            FeedEffect(3, null, 4),
            28
        )
        return kotlin.Unit
    }

    private suspend fun runPresetRefresh(): Any? {
        // Passes only the account's user id on to openAccount.
        FeedViewModel.openAccount(primary as FeedViewModel, (secondary as Account).userId)
        return kotlin.Unit
    }

    // Tries once more after three seconds when the first request fails.
    private suspend fun runAcknowledge(): Any? {
        val notification = secondary as Notification
        val viewModel = primary as NotificationsViewModel
        try {
            val repository = viewModel.repository
            // Success returns at once, so the delay and second try run only after a
            // RequestException. Other exception types are not caught and end the job.
            coroutineScope(MarkReadCall(repository, listOf(notification.id), null))
            return kotlin.Unit
        } catch (error: RequestException) {
            Timber.e(error)
        }
        delay(3000L)
        try {
            val repository = viewModel.repository
            coroutineScope(MarkReadCall(repository, listOf(notification.id), null))
        } catch (error: RequestException) {
            Timber.e(error)
        }
        return kotlin.Unit
    }

    private suspend fun runDispatchDefault(): Any? {
        // Waits for one frame before reading updates.
        withFrameMillis(FrameAction(15))
        // A null updates flow ends the job without collecting.
        val updates = (primary as SyncClient).updates() ?: return kotlin.Unit
        updates.collect(ValueCollector(6, secondary as SyncRepository))
    }

    /**
     * Applies [transform] to the store's state when it is an [S] or wraps one. When the
     * caller does not hold the store's lock yet, the update runs as [LockedUpdate] under it.
     */
    private suspend inline fun <reified S : Any> updateState(
        store: StateStore,
        rewrap: Boolean,
        noinline transform: (UiState) -> UiState,
        noinline effect: suspend (Any?, Any?) -> Unit,
        lockedUpdateId: Int,
    ) {
        // Locks.current reports whether this coroutine context already holds the store's lock.
        // Taking it again is only needed when it does not.
        val lock = store.lock
        if (Locks.current(lock, coroutineContext) != null) {
            val state = store.state()
            // Matches a state that is an S itself, with wrapped false, or a WrappedState whose
            // content is an S, with wrapped true. Any other state makes the update a no-op and
            // skips the effect.
            val match: Pair<UiState, Boolean>? = when {
                state is S -> Pair(state, false)
                state is WrappedState -> (state.content() as? S)?.let { Pair(it as UiState, true) }
                else -> null
            }
            if (match == null) return
            val (matched, wrapped) = match
            val updated = transform(matched)
            // Rewraps only when the caller asked for it, the match came from a wrapper, and the
            // transform returned ContentState. For example, a wrapped EditorState with rewrap true
            // becomes state.withContent(updated), while rewrap false stores updated on its own.
            val newState = if (rewrap && wrapped && state is WrappedState && updated is ContentState) {
                state.withContent(updated)
            } else {
                updated
            }
            store.setState(newState)
            // The effect gets the matched state before the transform and its transformed result,
            // not the possibly rewrapped newState.
            effect(matched, updated)
        } else {
            // LockElement marks the context as holding the lock, so any nested updateState call
            // inside LockedUpdate takes the direct path above.
            withContext(LockElement(lock), LockedUpdate(lock, null, store, transform, effect, lockedUpdateId))
        }
    }
}
