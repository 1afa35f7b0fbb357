/*
 * A single suspend-lambda class holds many unrelated coroutine bodies, and caseIndex picks which
 * one runs. The captured values are stored in scope, first and second, and each body casts them to
 * the types it expects. Each call of invoke builds a fresh instance through create and then runs
 * invokeSuspend once. Most bodies handle a failure: they write the error text into a view model's
 * UI state, log it, or notify a callback. The other bodies write preference values, decode a JSON
 * stream, launch child coroutines or jobs, finish navigation dialog transitions, or post a screen
 * to a handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.account.delete

import ai.leonardo.leonardo.R
import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import androidx.navigation.compose.DialogNavigator
import actions.BlueprintViewModel
import actions.ErrorState
import content.ContentState
import content.ContentViewModel
import destinations.StartDestination
import details.DetailsUiState
import details.DetailsViewModel
import errors.AppError
import getstarted.GetStartedContent
import getstarted.GetStartedErrorState
import app.getstarted.GetStartedViewModel
import guidance.GenerationTarget
import app.domain.models.SelectedGuidanceMedia
import app.ui4.InitialLoadCoroutine
import initialload.InitialLoadStep
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.DecodeSequenceMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence
import loading.LoadSource
import app.importer.MediaItem
import mediajobs.IndexedItemJob
import navhost.ScreenHost
import omnieditor.PrireRoViewModel
import prirero.StatusUpdateStep
import omnistatus.PrireRoStatusPoll
import optionsheet.OptionSheetState
import optionsheet.SheetOption
import picker.DismissEvent
import app.dispatch3.PickerComponentViewModel
import app.dispatch3.PickerContentState
import presets.EmptyTabContent
import presets.PresetCallerContext
import presets.PresetTab
import presets.PresetTabItem
import presets.PresetsLoad
import presets.PresetsLoadFailure
import presets.PresetsScreenState
import presets.PresetsViewModel
import app.errors2.TopUpError
import app.picker.IxdaVikPickerViewModel
import routes.routeStackOf
import routing.Router
import screen.ChildScreenState
import screen.CompositeScreenState
import screen.ScreenScope
import screen.ScreenState
import state.StateChange
import streams.ChannelInputStream
import text.ErrorTexts
import app.tokens.ui.Resource
import timber.log.Timber
import topup.TopUpContent
import app.topup2.TopUpViewModel
import typeinfo.elementTypeInfo
import typeinfo.serializerFor
import util.launchCatching
import util.logFailure
import video.VideoPreselectViewModel
import app.caldaza.CaldaZaViewModel
import workhelpers.StatusJobStep
import workinfo.RetryPolicyStep
import itemsheet.ItemSheetState
import itemsheet.SheetItem

/**
 * The lambda takes two arguments, so its arity is 2. Whether scope is captured or filled in by
 * create depends on caseIndex, and its type changes from case to case: an AppError, a
 * CoroutineScope, MutablePreferences, a sheet state, and so on.
 */
class BranchingSuspendLambda(
    @JvmField var scope: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?> {

    /**
     * This constructor leaves scope null, so create must assign the received value right after
     * building the instance.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, first, second, completion, caseIndex)

    // Cases 4, 6, 7, 9, 12 and 14 keep their captured receiver instead of the one passed in.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (caseIndex) {
            // In every other case the value passed to create becomes scope. For example, invoking
            // case 0 with an AppError makes that error the scope read by its body.
            4, 6, 7, 9, 12, 14 ->
                BranchingSuspendLambda(scope, first, second, completion as Continuation<Any?>, caseIndex)
            else ->
                BranchingSuspendLambda(first, second, completion as Continuation<Any?>, caseIndex).also { it.scope = value }
        }

    /**
     * Working on a new copy keeps the stored template unchanged between calls. The body starts
     * with a successful Unit result, and whatever it returns (Unit, a Sequence or a Job) is the
     * value of invoke.
     */
    override fun invoke(value: Any?, completion: Continuation<Unit>): Any? =
        (create(value, completion) as BranchingSuspendLambda).invokeSuspend(Result.success(Unit))

    @OptIn(ExperimentalSerializationApi::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // No body suspends. Each one checks result with throwOnFailure and then returns a value,
        // so invokeSuspend always finishes in a single step.
        when (caseIndex) {
            // If the account state currently wraps an error, the previous state is restored first.
            // The second capture, with the new error text, is then written as the final value.
            0 -> {
                val error = scope as AppError
                result.throwOnFailure()
                val viewModel = first as AccountViewModel
                val state = viewModel.uiState
                val current = state.value
                if (current is AccountErrorState) state.value = current.previous
                viewModel.uiState.value = (second as AccountContent).copy(error = ErrorTexts.fromThrowable(error))
                return Unit
            }
            1 -> {
                val error = scope as AppError
                result.throwOnFailure()
                // The failure is logged together with the URL of the preselected media, and then
                // the content is refreshed.
                Timber.Forest.logFailure(error, "Failed to probe video metadata for pre-selected video: url=" + (first as SelectedGuidanceMedia).url)
                (second as VideoPreselectViewModel).refreshContent()
                return Unit
            }
            2 -> {
                val error = scope as AppError
                result.throwOnFailure()
                // The request guard flag is cleared before the error state is published, so the
                // flag does not stay set after this failure.
                val viewModel = first as ContentViewModel
                (viewModel.requestGuard.running as AtomicBoolean).set(false)
                viewModel.uiState.value = (second as ContentState).copy(error = ErrorTexts.fromThrowable(error))
                return Unit
            }
            3 -> {
                val viewModel = second as BlueprintViewModel
                val error = scope as AppError
                result.throwOnFailure()
                // A null string only emits the ErrorState event. Otherwise the error is reported
                // and the guard is cleared, and the guard is cleared only on that path.
                if (first as String? == null) viewModel.uiEvent.value = ErrorState
                else { viewModel.reportError(error); (viewModel.requestGuard.running as AtomicBoolean).set(false) }
                return Unit
            }
            4 -> {
                result.throwOnFailure()
                // Nothing happens unless the dialog is showing. When it is, the route stack is
                // reset to just StartDestination and DismissEvent is sent to the callback.
                if ((scope as PickerContentState).showDialog) {
                    (first as Router).setRoutes(routeStackOf(StartDestination))
                    (second as Function1<Any?, Any?>).invoke(DismissEvent)
                }
                return Unit
            }
            5 -> {
                val error = scope as AppError
                result.throwOnFailure()
                val viewModel = first as PickerComponentViewModel
                val contentState = viewModel.contentState()
                // Without a content state the body does nothing, and the error callback is not
                // called. The selection is replaced only when buildMedia returns media, but
                // onError is still called when the callback is set.
                if (contentState != null) {
                    val media = viewModel.buildMedia(second as String, false)
                    if (media != null) viewModel.state.value = contentState.copy(selection = media)
                    viewModel.callback?.onError(ErrorTexts.fromThrowable(error))
                }
                return Unit
            }
            6 -> {
                // The pending option is cleared first, and then the callback currently held in the
                // State is read and called with the chosen option. This means the latest callback
                // is used, not the one present when the lambda was built.
                result.throwOnFailure()
                (scope as OptionSheetState).pending.value = null
                ((second as State<*>).value as Function1<SheetOption, Any?>).invoke(first as SheetOption)
                return Unit
            }
            7 -> {
                result.throwOnFailure()
                val initialized = second as MutableState<Boolean>
                // The flag lets the setup run only once. It becomes true only after the screen
                // state has been updated and the load has been launched.
                if (!initialized.value) {
                    val viewModel = scope as PresetsViewModel
                    val callerContext = first as PresetCallerContext
                    val screenState = viewModel.screenStore.state
                    // Puts the caller's preset tabs into the presets screen, whether it is the root state or the active child
                    do {
                        val current = screenState.value
                        var next = current as ScreenState
                        // The Boolean is true when the presets screen was found as the active
                        // child of a composite state, and false when it is the root state.
                        val found: Pair<ScreenState, Boolean>? = when (next) {
                            is PresetsScreenState -> Pair(next, false)
                            is CompositeScreenState -> {
                                val child = next.activeChild() as? PresetsScreenState
                                if (child != null) Pair(child, true) else null
                            }
                            else -> null
                        }
                        val outcome: Pair<Any, StateChange?>
                        if (found == null) {
                            outcome = Pair(next, null)
                        } else {
                            val previous = found.first
                            val nested = found.second
                            // Image generation selects the image tab and video generation selects
                            // the video tab. Both tabs start with empty content and use arguments
                            // with no format values.
                            val selectedTab = when (callerContext) {
                                PresetCallerContext.IMAGE_GEN -> PresetTab.IMAGE
                                PresetCallerContext.VIDEO_GEN -> PresetTab.VIDEO
                            }
                            val noContent = EmptyTabContent
                            val tabs = listOf(
                                PresetTabItem(PresetTab.IMAGE, Resource(R.string.preset_tab_image, listOf(*arrayOf<Any>())), noContent),
                                PresetTabItem(PresetTab.VIDEO, Resource(R.string.preset_tab_video, listOf(*arrayOf<Any>())), noContent),
                            )
                            val updated = (previous as PresetsScreenState).copy(tabs = tabs, selectedTab = selectedTab, callerContext = callerContext)
                            // The composite is rebuilt through withChild only when the screen was
                            // nested and the updated state is a ChildScreenState. Otherwise the
                            // updated presets state replaces the whole value.
                            val replacement = if (!nested || next !is CompositeScreenState || updated !is ChildScreenState) updated
                            else next.withChild(updated)
                            outcome = Pair(replacement, StateChange(previous, updated))
                        }
                        val change = outcome.second
                        // When no presets screen is found, next stays equal to current. The
                        // compareAndSet then succeeds without changing anything, and the loop runs
                        // again only if another writer changed the state in between.
                        if (change != null) next = outcome.first as ScreenState
                    } while (!screenState.compareAndSet(current, next))
                    // The load and failure handlers get index 0 for image generation and index 1
                    // for video generation.
                    when (callerContext) {
                        PresetCallerContext.IMAGE_GEN ->
                            launchCatching(viewModel, PresetsLoad(viewModel, null, 0), PresetsLoadFailure(viewModel, null, 0))
                        PresetCallerContext.VIDEO_GEN ->
                            launchCatching(viewModel, PresetsLoad(viewModel, null, 1), PresetsLoadFailure(viewModel, null, 1))
                    }
                    initialized.value = true
                }
                return Unit
            }
            8 -> {
                val error = scope as AppError
                result.throwOnFailure()
                val viewModel = first as IxdaVikPickerViewModel
                // The uploads are filtered by the captured string. If the result is null, the UI
                // state is left untouched.
                val content = viewModel.filterUploads(second as String, false)
                if (content != null) {
                    viewModel.uiState.value = content.copy(error = ErrorTexts.fromThrowable(error))
                }
                return Unit
            }
            9 -> {
                result.throwOnFailure()
                val channel = scope as ByteReadChannel
                // The byte channel is exposed as an InputStream, and the element serializer is
                // looked up from the Json module using the element type of the captured TypeInfo.
                val inputStream = ChannelInputStream(0, channel)
                val elementType = elementTypeInfo(first as TypeInfo)
                val json = second as Json
                val deserializer = serializerFor(json.serializersModule, elementType) as DeserializationStrategy<Any?>
                // The returned Sequence is lazy, so elements are read from the stream only while
                // it is iterated. AUTO_DETECT accepts either a top-level JSON array or consecutive
                // JSON values separated by whitespace.
                return json.decodeToSequence(inputStream, deserializer, DecodeSequenceMode.AUTO_DETECT)
            }
            10 -> {
                val error = scope as AppError
                result.throwOnFailure()
                val viewModel = first as GetStartedViewModel
                val state = viewModel.uiState
                val current = state.value
                if (current is GetStartedErrorState) state.value = current.previous
                val errorMessage = ErrorTexts.fromThrowable(error)
                // The content is read from the shared reference when the body runs, so it reflects
                // the latest value assigned to it.
                val content = second as Ref.ObjectRef<GetStartedContent>
                viewModel.uiState.value = content.element.copy(error = errorMessage)
                return Unit
            }
            11 -> {
                val error = scope as AppError
                result.throwOnFailure()
                val viewModel = first as CaldaZaViewModel
                // The attached video is cleared before the failure is logged with its URL and the
                // error toast is shown.
                viewModel.clearAttachedVideo()
                Timber.Forest.logFailure(error, "Failed to probe video metadata at attach time: url=" + (second as SelectedGuidanceMedia).url)
                viewModel.showAttachVideoErrorToast(R.string.generate_attach_video_error)
                return Unit
            }
            12 -> {
                result.throwOnFailure()
                val transitionsInProgress = (scope as State<Set<NavBackStackEntry>>).value
                val navigator: Navigator<*> = first as DialogNavigator
                val dialogsToDispose = second as SnapshotStateList<NavBackStackEntry>
                for (entry in transitionsInProgress) {
                    // An entry is marked complete only if it is in transition, no longer on the
                    // dialog back stack, and not waiting for disposal. For example, a popped
                    // dialog that is still in transition but absent from both lists is completed
                    // here.
                    if (!navigator.state.backStack.value.contains(entry) && !dialogsToDispose.contains(entry)) {
                        navigator.state.markTransitionComplete(entry)
                    }
                }
                return Unit
            }
            13 -> {
                val coroutineScope = scope as CoroutineScope
                result.throwOnFailure()
                val items = first as List<MediaItem>
                val targets = second as List<*>
                // One job is launched for each item, and it receives the item's position and id
                // along with the whole target list. The jobs run concurrently in the captured
                // scope, and this body returns without waiting for them.
                items.forEachIndexed { index, item ->
                    coroutineScope.launch(block = IndexedItemJob(targets, index, item.id, null))
                }
                return Unit
            }
            14 -> {
                result.throwOnFailure()
                (scope as ItemSheetState).pending.value = null
                ((second as State<*>).value as Function1<SheetItem, Any?>).invoke(first as SheetItem)
                return Unit
            }
            15 -> {
                val preferences = scope as MutablePreferences
                result.throwOnFailure()
                preferences[stringPreferencesKey(first as String)] = second as String
                return Unit
            }
            16 -> {
                val preferences = scope as MutablePreferences
                result.throwOnFailure()
                preferences[byteArrayPreferencesKey(first as String)] = second as ByteArray
                return Unit
            }
            17 -> {
                val coroutineScope = scope as CoroutineScope
                result.throwOnFailure()
                val statusRepository = (first as PrireRoViewModel).statusRepository
                val generationId = (second as GenerationTarget).generationId
                val workRunner = statusRepository.workRunner
                // A still running status job is cancelled before a new one is enqueued
                if (workRunner.find("omni_editing_status")?.isRunning ?: false) {
                    workRunner.cancel("omni_editing_status")
                }
                statusRepository.workRunner.enqueue(
                    "omni_editing_status",
                    setOf(generationId),
                    StatusJobStep(statusRepository, null, 16),
                    PrireRoStatusPoll(generationId, statusRepository, null),
                    RetryPolicyStep(5, null, 1),
                    StatusUpdateStep(4, null, 0),
                    null,
                ).launchIn(coroutineScope)
                return Unit
            }
            18 -> {
                val error = scope as AppError
                result.throwOnFailure()
                val viewModel = first as DetailsViewModel
                (viewModel.requestGuard.running as AtomicBoolean).set(false)
                viewModel.uiState.value = (second as DetailsUiState).copy(error = ErrorTexts.fromThrowable(error))
                return Unit
            }
            19 -> {
                result.throwOnFailure()
                val coroutineScope = scope as CoroutineScope
                // With UNDISPATCHED, each launch runs its step on the current thread until the
                // step first suspends. Step 1 therefore starts before step 2, and the Job of step
                // 2 is returned.
                val start = CoroutineStart.UNDISPATCHED
                val source = first as LoadSource
                val initialLoad = second as InitialLoadCoroutine
                coroutineScope.launch(start = start, block = InitialLoadStep(source, initialLoad, null, 1))
                return coroutineScope.launch(start = start, block = InitialLoadStep(source, initialLoad, null, 2))
            }
            20 -> {
                val screenScope = scope as ScreenScope
                result.throwOnFailure()
                val handler = first as Handler
                val host = second as ScreenHost
                // Posting to the handler runs show later on the handler's thread instead of inside
                // this coroutine.
                handler.post { host.show(screenScope) }
                return Unit
            }
            else -> {
                val error: Throwable = scope as AppError
                result.throwOnFailure()
                val viewModel = first as TopUpViewModel
                // When the error has no message, a fixed fallback text is used for the logged
                // TopUpError. The user-visible text still comes from ErrorTexts.
                viewModel.exceptionLogger.log(TopUpError(error.message ?: "Error executing purchaseTokenPackageFlow", error))
                val errorMessage = ErrorTexts.fromThrowable(error)
                viewModel.uiState.value = (second as TopUpContent).copy(error = errorMessage)
                return Unit
            }
        }
    }
}
