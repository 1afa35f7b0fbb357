/*
 * Runs one of many small coroutine bodies behind a single two-argument suspend function, with the
 * body chosen by the integer kind (0 to 25, plus a default branch). The bodies cover several jobs:
 * error handlers that release a busy flag and write an error text into a view model's state,
 * compare-and-set updates of screen state, and navigation, dialog and sheet callbacks. Others set
 * request bodies and launch collectors, frame loaders and status polling. A caller builds a
 * SuspendBlock holding its captured values and a kind. Invoking it calls create to get a fresh
 * instance bound to the argument, then runs invokeSuspend on that instance. Kinds 5, 16 and 24
 * hand back their body's value, and every other kind yields Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import ai.leonardo.leonardo.R
import android.os.Handler
import android.support.v4.media.session.b_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import analytics.AnalyticsTracker
import app.collections.CollectionUiState
import app.collections.CollectionViewModel
import app.collections.OpenUpgradeAction
import app.compose.ComposeLambda
import app.compose.ComposeViewModel
import app.compose.ErrorReducer
import app.compose.PromptChip
import app.compose.PromptClick
import app.compose.PromptTarget
import app.dialogs.DialogResult
import app.ui5.DialogState
import app.edit.EditUiState
import app.edit.EditViewModel
import app.editor.EditorViewModel
import app.errors.AppError
import app.events.EventRunnable
import app.execution.ExecutionStatus
import app.execution.ExecutionSucceeded
import app.fetch.StatusFetchBlock
import app.filters.PresetFilter
import app.frames.FrameLoadBlock
import app.gallery.GalleryOverlayState
import app.gallery.GalleryUiState
import app.gallery.GalleryViewModel
import app.generate.GenerateViewModel
import app.generation.Execution
import app.generation.GenerationState
import app.generation.GenerationViewModel
import app.io.BodyType
import app.io.ChannelInputStream
import app.io.elementType
import app.io.serializerFor
import app.lambdas.SetValueReducer
import app.lambdas.StatusUpdateBlock
import app.library.LibraryOverlayState
import app.library.LibraryUiState
import app.library.LibraryViewModel
import app.media.MediaItem
import app.models.Generation
import app.models.RankedPreset
import app.models.VideoAttachment
import androidx.navigation.NavBackStackEntry
import app.navigation.DialogEntryNavigator
import app.navigation.EventHandler
import app.dispatch4.MediaType
import app.network.RequestBuilder
import app.omni.CompletionCheck
import app.omni.FailureCheck
import app.omniedit.OmniEditViewModel
import app.presets.CallerContext
import app.presets.CloseHandled
import app.presets.EmptyTabContent
import app.presets.PresetErrorBlock
import app.presets.PresetLoadBlock
import app.presets.PresetScreenState
import app.presets.PresetTab
import app.presets.PresetTabItem
import app.presets.PresetViewModel
import app.presets.ViewModelLambda
import app.prompt.ClosedDialog
import app.prompt.PromptViewModel
import app.purchase.TokenPurchaseUiState
import app.purchase.TokenPurchaseViewModel
import app.ranking.RankLookup
import app.reporting.ReportedError
import app.session.SessionCollector
import app.session.SessionSource
import app.session.SessionState
import app.sheets.SheetResult
import app.sheets.SheetState
import app.state.NestedScreenState
import app.state.ScreenEvent
import app.state.ScreenState
import app.store.StateChange
import app.text.ErrorTexts
import app.ui3.Resource as ResourceText
import app.ui3.UiText
import app.tracking.PaywallEvent
import app.upgrade.PresetCatalog
import app.util.buildPresetGroups
import app.util.launchSafely
import app.util.logError
import app.util.parseMediaType
import app.video.VideoPickerViewModel
import io.ktor.utils.io.s_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.DecodeSequenceMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence
import timber.log.Timber

/**
 * Suspend block shared by several screens; [kind] selects which body runs.
 * [receiver] is the block's argument, [first] and [second] are the captured values.
 */
internal class SuspendBlock(
    private var receiver: Any?,
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<Any?>?,
    private val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Leaves receiver null so that create can later set it from the invocation argument.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(null, first, second, completion, kind)

    /**
     * Builds the instance that actually runs. The listed kinds copy the receiver already captured
     * and ignore value. Every other kind takes value as its receiver; for example, kind 0 invoked
     * with an AppError gets that error as receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            // These kinds capture their receiver instead of taking it as the argument
            2, 11, 13, 14, 15, 18, 24, 25 ->
                SuspendBlock(receiver, first, second, completion as Continuation<Any?>, kind) as Continuation<Unit>
            else -> {
                // The receiver is assigned after construction because the secondary constructor
                // has no receiver parameter.
                val block = SuspendBlock(first, second, completion as Continuation<Any?>, kind)
                block.receiver = value
                block as Continuation<Unit>
            }
        }
    }

    /**
     * Each call runs on a new instance from create, so the receiver chosen for one call is never
     * written into this instance. The body is started at once with a successful Unit result.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        val block = create(p1, p2) as SuspendBlock
        return when (kind) {
            // Kind 5 returns the second launched Job, kind 16 the built preset groups and kind 24
            // the decoded sequence; the other kinds discard their value.
            5, 16, 24 -> block.invokeSuspend(Result.success(Unit))
            else -> {
                block.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * A failed result is rethrown by throwOnFailure before any branch runs, so no body sees a
     * failed resume.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Maps an AppError to the UiText stored by the error branches (0, 3, 7, 9, 10, 12 and 17).
        val errorText = ErrorTexts.fromThrowable
        result.throwOnFailure()
        return when (kind) {
            // Clears the running flag before publishing the error so that a new request can start.
            // The state written is the captured snapshot in second with only error replaced, not
            // the store's current value.
            0 -> {
                val error = receiver as AppError
                val viewModel = first as DetailsViewModel
                viewModel.requestGuard.isRunning.set(false)
                viewModel.uiState.update((second as DetailsUiState).copy(error = errorText.invoke(error) as UiText))
                Unit
            }
            // Posting defers the event handler to the handler's thread instead of running it
            // inside this coroutine.
            1 -> {
                (first as Handler).post(EventRunnable(1, receiver as ScreenEvent, second as EventHandler))
                Unit
            }
            // Completes the transition of each visible entry that is neither on the navigator's
            // back stack nor in the closing collection. For example, with entries {A, B}, back
            // stack {A} and closing {}, only B is completed.
            2 -> {
                val entries = (receiver as MutableState<Set<NavBackStackEntry>>).value
                val navigator = first as DialogEntryNavigator
                val closing = second as Collection<*>
                for (entry in entries) {
                    // Entries still on the back stack or still closing are skipped, so their
                    // transition stays open.
                    if (!navigator.navigatorState().backStack.flow.value.contains(entry) && !closing.contains(entry)) {
                        navigator.navigatorState().completeTransition(entry)
                    }
                }
                Unit
            }
            // Same sequence as kind 0, applied to the edit screen: release the guard first, then
            // write the error into the captured state.
            3 -> {
                val error = receiver as AppError
                val viewModel = first as EditViewModel
                viewModel.requestGuard.isRunning.set(false)
                viewModel.uiState.update((second as EditUiState).copy(error = errorText.invoke(error) as UiText))
                Unit
            }
            // A null first value only closes the dialog and does not report the error. A non-null
            // value reports the error and then releases the submit guard.
            4 -> {
                val viewModel = second as PromptViewModel
                val error = receiver as AppError
                if (first as String? == null) {
                    viewModel.dialogState.update(ClosedDialog)
                } else {
                    viewModel.handleError(error)
                    viewModel.submitGuard.isRunning.set(false)
                }
                Unit
            }
            // UNDISPATCHED starts each collector in the caller's thread and runs it until its
            // first suspension before the next launch. Collector 1 therefore starts ahead of
            // collector 2.
            5 -> {
                val scope = receiver as CoroutineScope
                val source = first as SessionSource
                val state = second as SessionState
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = SessionCollector(source, state, null, 1))
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = SessionCollector(source, state, null, 2))
            }
            // Retries a read-modify-compareAndSet loop on the screen state until no other writer
            // has changed the value between the read and the set.
            6 -> {
                val status = receiver as ExecutionStatus
                val flow = (first as GenerationViewModel).screenState.state
                val executionId = second as String
                do {
                    val current: ScreenState = flow.value
                    var next: ScreenState = current
                    // The generation state is either the screen state itself or the active child of a nested one
                    val match: Pair<GenerationState, Boolean>? = when (current) {
                        is GenerationState -> Pair(current, false)
                        is NestedScreenState -> (current.activeChild() as? GenerationState)?.let { Pair(it, true) }
                        else -> null
                    }
                    // When neither the state nor its active child is a GenerationState, next stays
                    // equal to current, and the compareAndSet writes the same value back.
                    if (match != null) {
                        val (original, isNested) = match
                        var generation = original
                        val execution = generation.execution
                        // Only the execution whose id matches is rebuilt. For example, executionId
                        // "a" with status ExecutionSucceeded gives Execution("a", true), and any
                        // other status gives false. A different id leaves the generation
                        // unchanged.
                        if (execution != null && execution.executionId == executionId) {
                            generation = generation.copy(
                                execution = Execution(execution.executionId, status == ExecutionSucceeded)
                            )
                        }
                        // A nested state keeps its parent and swaps only the active child; a plain
                        // GenerationState is replaced whole.
                        val replacement: ScreenState =
                            if (isNested && current is NestedScreenState) current.replaceActive(generation) else generation
                        StateChange(original, generation)
                        next = replacement
                    }
                } while (!flow.compareAndSet(current, next))
                Unit
            }
            // The report falls back to a fixed message when the error has no message, so the
            // reporter always receives text.
            7 -> {
                val error = receiver as AppError
                val viewModel = first as TokenPurchaseViewModel
                val reporter = viewModel.errorReporter
                val message = error.message ?: "Error executing purchaseTokenPackageFlow"
                reporter.report(ReportedError(message, error))
                val text = errorText.invoke(error) as UiText
                viewModel.uiState.update((second as TokenPurchaseUiState).copy(error = text))
                Unit
            }
            // Logs the failed probe with the attachment URL, then drops the pre-selected video
            // from the picker.
            8 -> {
                val error = receiver as AppError
                Timber.logError(
                    error,
                    "Failed to probe video metadata for pre-selected video: url=" + (first as VideoAttachment).url
                )
                (second as VideoPickerViewModel).clearPreselectedVideo()
                Unit
            }
            // An open overlay is first collapsed to its base state. After that, the captured
            // snapshot with the error text is written.
            9 -> {
                val error = receiver as AppError
                val viewModel = first as GalleryViewModel
                val store = viewModel.uiState
                val current = store.current()
                if (current is GalleryOverlayState) {
                    store.update(current.base)
                }
                viewModel.uiState.update((second as GalleryUiState).copy(error = errorText.invoke(error) as UiText))
                Unit
            }
            // Unlike kind 9, this branch reads the state from the ObjectRef when it runs, so it
            // picks up whatever the caller last assigned to the ref.
            10 -> {
                val error = receiver as AppError
                val viewModel = first as LibraryViewModel
                val store = viewModel.uiState
                val current = store.current()
                if (current is LibraryOverlayState) {
                    store.update(current.base)
                }
                val text = errorText.invoke(error) as UiText
                val state = (second as Ref.ObjectRef<LibraryUiState>).element
                viewModel.uiState.update(state.copy(error = text))
                Unit
            }
            // Only a locked collection tracks the paywall event and then sends OpenUpgradeAction;
            // an unlocked one does nothing.
            11 -> {
                if ((receiver as CollectionUiState).isLocked) {
                    (first as AnalyticsTracker).track(b_2.d(PaywallEvent))
                    (second as (Any?) -> Unit).invoke(OpenUpgradeAction)
                }
                Unit
            }
            // Without a current state nothing happens, and the listener is not told. With a state,
            // the listener is notified even when the item is not found.
            12 -> {
                val error = receiver as AppError
                val viewModel = first as CollectionViewModel
                val state = viewModel.currentState()
                if (state != null) {
                    val item = viewModel.findItem(second as String, false)
                    if (item != null) {
                        viewModel.uiState.update(state.copy(selectedItem = item))
                    }
                    viewModel.listener?.onError(errorText.invoke(error) as UiText)
                }
                Unit
            }
            // Pending is cleared before the result callback runs, so a callback that sets a new
            // pending dialog keeps it.
            13 -> {
                (receiver as DialogState).pending.value = null
                (second as MutableState<(DialogResult) -> Unit>).value.invoke(first as DialogResult)
                Unit
            }
            // The initialized flag makes this setup run once per flag; it is set only after all
            // loads have been launched.
            14 -> {
                val initialized = second as MutableState<Boolean>
                if (!initialized.value) {
                    val viewModel = receiver as PresetViewModel
                    val callerContext = first as CallerContext
                    val flow = viewModel.screenState.state
                    do {
                        val current: ScreenState = flow.value
                        var next: ScreenState = current
                        // The preset state is found the same way as in kind 6: either the screen
                        // state itself or the active child of a nested state.
                        val match: Pair<PresetScreenState, Boolean>? = when (current) {
                            is PresetScreenState -> Pair(current, false)
                            is NestedScreenState -> (current.activeChild() as? PresetScreenState)?.let { Pair(it, true) }
                            else -> null
                        }
                        if (match != null) {
                            val original = match.first
                            // Maps the caller context to the tab that opens first; both enum
                            // values are covered.
                            val selectedTab = when (callerContext) {
                                CallerContext.IMAGE_GEN -> PresetTab.IMAGE
                                CallerContext.VIDEO_GEN -> PresetTab.VIDEO
                            }
                            // Both tabs are always built and start with EmptyTabContent, whichever
                            // context opened the screen.
                            val tabs = listOf(
                                PresetTabItem(PresetTab.IMAGE, ResourceText(R.string.preset_tab_image, listOf()), EmptyTabContent),
                                PresetTabItem(PresetTab.VIDEO, ResourceText(R.string.preset_tab_video, listOf()), EmptyTabContent)
                            )
                            val updated = original.copy(tabs = tabs, selectedTab = selectedTab, callerContext = callerContext)
                            StateChange(original, updated)
                            next = updated
                        }
                    } while (!flow.compareAndSet(current, next))
                    // Starts the load that matches the context, using block kind 0 for IMAGE_GEN
                    // and 1 for VIDEO_GEN.
                    when (callerContext) {
                        CallerContext.IMAGE_GEN -> {
                            viewModel.launchSafely(PresetLoadBlock(viewModel, null, 0), PresetErrorBlock(viewModel, null, 0))
                        }
                        CallerContext.VIDEO_GEN -> {
                            viewModel.launchSafely(PresetLoadBlock(viewModel, null, 1), PresetErrorBlock(viewModel, null, 1))
                        }
                    }
                    // The previous refresh job is cancelled and the cache cleared before a new job
                    // is stored, so only one refresh job is tracked at a time.
                    viewModel.refreshJob?.cancel(null)
                    viewModel.cachedPresets = null
                    viewModel.refreshJob = viewModel.launchSafely(PresetLoadBlock(viewModel, null, 2), null)
                    initialized.value = true
                }
                Unit
            }
            // On a close request, runs the current close callback and then acknowledges it with
            // CloseHandled. It fires again each time closeRequested is still true when this body
            // runs.
            15 -> {
                val screenState = first as State<PresetScreenState>
                if (screenState.value.closeRequested) {
                    (second as MutableState<() -> Unit>).value.invoke()
                    (receiver as PresetViewModel).onAction(CloseHandled)
                }
                Unit
            }
            // associateBy keeps the last preset for each rank. For example, ranks [1, 1, 2] give
            // two map entries, and the second preset wins rank 1.
            16 -> {
                val ranked = receiver as List<RankedPreset>
                val byRank = ranked.associateBy { it.rank }
                val catalog = first as PresetCatalog
                val presets = catalog.presets
                val viewModel = second as PresetViewModel
                // A null cache is treated as an empty list, so the filter sees only the selected
                // ids.
                val cached = viewModel.cachedPresets ?: emptyList()
                val filter = PresetFilter(viewModel.selectedPresetIds.toSet(), cached)
                buildPresetGroups(presets, catalog::presetRequiresUpgrade, RankLookup(byRank, 1), ViewModelLambda(0), filter)
            }
            // The error is written only into the state of the item found by id; when no item is
            // found, it is dropped.
            17 -> {
                val error = receiver as AppError
                val viewModel = first as EditorViewModel
                val item = viewModel.findItem(second as String, false)
                if (item != null) {
                    viewModel.uiState.update(item.copy(error = errorText.invoke(error) as UiText))
                }
                Unit
            }
            // The click callback is read from State when this body runs, so the latest callback
            // receives the chip's text.
            18 -> {
                val onClick = (second as State<(PromptClick) -> Unit>).value
                val target = receiver as PromptTarget
                val text = (first as PromptChip).text
                onClick.invoke(PromptClick(target, text))
                Unit
            }
            // The value reduction runs before the error reduction, so the error is applied on top
            // of the new value.
            19 -> {
                val error = receiver as AppError
                val viewModel = first as ComposeViewModel
                val value = second as String
                val reducer = ComposeLambda(23)
                viewModel.reduce(SetValueReducer(2, value, reducer))
                viewModel.reduce(ErrorReducer(error, 2))
                Unit
            }
            // The content-type string is parsed into a media type before the string body is set.
            20 -> {
                val builder = receiver as RequestBuilder
                val mediaType = parseMediaType(first as String)
                builder.setBody(second as String, mediaType)
                Unit
            }
            // Here the media type is built straight from the string, without the parsing used in
            // kind 20, and the body is raw bytes.
            21 -> {
                val builder = receiver as RequestBuilder
                val mediaType = MediaType(first as String)
                builder.setBody(second as ByteArray, mediaType)
                Unit
            }
            // Launches one FrameLoadBlock per item and passes each item's index, so every loader
            // knows its position in the shared list.
            22 -> {
                val scope = receiver as CoroutineScope
                val list = second as List<Any?>
                (first as List<MediaItem>).forEachIndexed { index, item ->
                    scope.launch(block = FrameLoadBlock(list, index, item.id, null))
                }
                Unit
            }
            // Attachments are reset before the failure is logged and the error message shown.
            23 -> {
                val error = receiver as AppError
                val viewModel = first as GenerateViewModel
                viewModel.resetAttachments()
                val urls = (second as List<VideoAttachment>).map { it.url }
                Timber.logError(error, "Failed to probe video metadata at attach time: urls=$urls")
                viewModel.showError(R.string.generate_attach_video_error)
                Unit
            }
            // Wraps the channel as an InputStream and decodes it lazily. Elements are read only
            // while the returned sequence is iterated. AUTO_DETECT accepts either a top-level JSON
            // array or whitespace-separated values.
            24 -> {
                val channel = receiver as s_2
                val input = ChannelInputStream(0, channel)
                val json = second as Json
                // The deserializer is looked up from the element type of the body type in the Json
                // instance's serializers module.
                val deserializer =
                    serializerFor(json.serializersModule, elementType(first as BodyType)) as DeserializationStrategy<Any?>
                json.decodeToSequence(input, deserializer, DecodeSequenceMode.AUTO_DETECT)
            }
            // Same order as kind 13: pending is cleared first, then the sheet result is handed to
            // the current callback.
            25 -> {
                (receiver as SheetState).pending.value = null
                (second as MutableState<(SheetResult) -> Unit>).value.invoke(first as SheetResult)
                Unit
            }
            else -> {
                // Polls the status of the given generation under the "omni_editing_status" key,
                // and the poll flow is collected in the receiver scope.
                val scope = receiver as CoroutineScope
                val repository = (first as OmniEditViewModel).repository
                val generationId = (second as Generation).generationId
                val poller = repository.poller
                val running = poller.find("omni_editing_status")
                // An active poll under the same key is cancelled first, so a new generation's poll
                // does not run next to the old one.
                if (running != null && running.isActive) {
                    poller.cancel("omni_editing_status")
                }
                repository.poller.poll(
                    "omni_editing_status",
                    listOf(generationId),
                    StatusFetchBlock(repository, null, 24),
                    StatusUpdateBlock(generationId, repository, null),
                    CompletionCheck(5, null, 0),
                    FailureCheck(4, null, 0)
                ).launchIn(scope)
                Unit
            }
        }
    }
}
