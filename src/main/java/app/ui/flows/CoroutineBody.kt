/*
 * Implements one suspend function object that serves many screens: each constructor stores up to
 * three captured values in first, second and third and fixes kind, and invoke switches on kind to
 * run the matching block with those values and the call's argument. Every block reads its captured
 * values back by casting, so an instance only works when built by the constructor and called with
 * the argument type its branch expects; a mismatch fails with ClassCastException at call time.
 * Several blocks update a shared screen-state flow through compare-and-set retry loops. Others
 * drive auth, guidance selection, gestures, zoom, scrolling into view and stream copying. Some
 * branches build new instances of this class (kind 26 builds 25, kind 22 builds 21), so one flow
 * can chain branches.
 */
package app.ui.flows

import app.runtime.DragState
import ai.leonardo.core.presentation.navigation.VerifyCode
import ai.leonardo.graphql.InitMediaType
import analytics.Feature
import analytics.SignInSource
import android.app.Activity
import android.content.Context
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import auth.AuthException
import auth.toErrorState
import awsclient.ConfigSource
import awsconfig.AwsConfigFiles
import awsconfig.ConfigKind
import bounds.BoundsSource
import bringintoview.BringIntoViewNode
import bringintoview.ChildBounds
import buffers.BufferPool
import canvas.dispatchCanvas
import canvasactions.SetCanvasImage
import catalog.PresetKind
import closing.closeAfter
import com.amplifyframework.auth.result.AuthResetPasswordResult
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.step.AuthResetPasswordStep
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.z0_2
import common.MutexTask
import common.PickerPreferences
import configflags.Flags
import controlnets.toDaldaZa
import data.GenerationLookup
import data.GenerationStore
import data.RecentGenerations
import dispatch.ConfigDispatchers
import engine.ClientEngine
import engine.EngineCall
import app.ui.components.ErrorState
import formatting.EntryFormatter
import generation.GuidanceItem
import generation.JobState
import generation.JobStatus
import geometry.Centroid
import gestures.ClickCallback
import gestures.ClickGestures
import gestures.ContentBounds
import gestures.DragReceiver
import gestures.GestureConfig
import gestures.GestureTracking
import gestures.PressTracking
import gestures.TapDetection
import gesturetasks.GestureLoop
import guidance.CanvasGuidance
import guidance.GuidanceImage
import guidance.ImageGuidance
import guidance.SelectedReference
import guidance.StrengthInfo
import guidance.VideoGuidance
import guidancepanel.GuidancePanelState
import guidancepanel.GuidancePanelViewModel
import handlers.CancelHandler
import history.RecentActivity
import imageactions.ImagePlanLimit
import imageactions.SetImageGuidance
import interaction.ScrollResponder
import interaction.ViewRequest
import interaction.runGestureLoop
import io.ktor.utils.io.o0_2
import io.ktor.utils.io.o_2
import io.ktor.utils.io.s0_2
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import jobs.JobTracker
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import layout.Coordinates
import loaders.LoaderTask
import loaders.SinceFilterFlow
import logging.logMessage
import models.ImageAsset
import models.StateValue
import models.VideoGuidanceInput
import mutation.MutationPriority
import options.Option
import pager.IndexedPage
import pager.PagerController
import paths.expandPath
import paywall.upsellTargetFor
import picker.OptionList
import platform.Platform
import pointer.PointerScope
import presets.PresetPair
import profiles.ProfileLoader
import qy.l_2
import qy.n_2
import reference.CloseReferencePicker
import reference.ReferencePickerViewModel
import requests.RequestSpec
import resetpassword.EmailResetRequest
import resetpassword.OpenConfirmCode
import resetpassword.ResetLoading
import resetpassword.ResetPasswordState
import app.functions2.ResetPasswordViewModel
import resetpassword.ResetRequest
import resetpassword.ResetScreenState
import scopes.runScoped
import screens.ScreenState
import screens.StackEntry
import screens.StackedState
import sdksettings.get
import settings.FeatureFlagService
import shapes.Bounds
import signin.ProviderSignIn
import signin.SignInLoading
import signin.SignInRequest
import signin.SignInScreenState
import signin.SignInState
import signin.SignInViewModel
import signin.SignedIn
import sinks.StreamTarget
import sourcemenu.ShowUpsell
import sourcemenu.SourceChosen
import sourcemenu.SourceMenuContent
import sourcemenu.SourceMenuViewModel
import specs.ScrollSpec
import app.state.StateChange
import streams.StreamSource
import styles.StrengthChange
import styles.StyleSelection
import styles.StyleState
import styles.StyleViewModel
import tasks.MotionTask
import text.ErrorText
import text.NamedAction
import timber.log.Timber
import timers.TimerFlow
import tracing.namedContext
import upsell.UpsellTarget
import user.UserSettings
import values.NoValue
import verify.ResendReady
import verify.ResendState
import app.navigation5.VerifyCodeViewModel
import verifytasks.ResendCollector
import videoactions.PlanLimitReached
import videoactions.SetVideoFrame
import videoactions.SetVideoGuidance
import videoediting.dispatchVideo
import zoom.FocusPoint
import zoom.ZoomNode
import zoom.ZoomState

/** Suspend blocks for several screens; [kind] picks the block that runs. */
class CoroutineBody : suspend (Any?) -> Any? {
    /**
     * Selects the branch in invoke; 0 to 28 have their own branches, and any other value runs the
     * feature-flag identify block at the end.
     */
    private val kind: Int
    /**
     * The captured values mean something different for each kind. The constructors differ mainly
     * in which slot receives which argument, so check the parameter order before building an
     * instance: the (first, third, second, kind) overload, for example, stores its second
     * parameter in third.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?

    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = null
    }

    /**
     * Builds kind 21, which raises the drag state's dragging flag around the block.
     */
    constructor(state: DragState, block: suspend (DragReceiver) -> Unit) {
        kind = 21
        first = state
        second = block
        third = null
    }

    /**
     * Builds kind 22: when it runs, the block is rewrapped as a kind 21 instance and handed to
     * MutexTask together with this priority.
     */
    constructor(state: DragState, priority: MutationPriority, block: suspend (DragReceiver) -> Unit) {
        kind = 22
        first = state
        third = priority
        second = block
    }

    constructor(first: Any?, third: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * first stays null, so kinds built here must read only second and third.
     */
    constructor(third: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = null
        this.third = third
        this.second = second
    }

    /**
     * Only second is set; first and third stay null.
     */
    constructor(second: Any?, kind: Int) {
        this.kind = kind
        this.first = null
        this.second = second
        this.third = null
    }

    /**
     * Builds kind 14, which collects the flow into the produce-state scope, switching to the given
     * context unless it is empty.
     */
    constructor(context: CoroutineContext, flow: Flow<*>, scope: ProduceStateScope<*>) {
        kind = 14
        third = context
        second = flow
        first = scope
    }

    /**
     * Builds kind 19, which ignores the source and loads config files for the platform.
     */
    constructor(source: ConfigSource, platform: Platform) {
        kind = 19
        first = source
        second = platform
        third = null
    }

    /**
     * Builds kind 15, which raises the zoom state's zooming flag around the block.
     */
    constructor(state: ZoomState, block: suspend (DragReceiver) -> Unit) {
        kind = 15
        first = state
        second = block
        third = null
    }

    /**
     * Builds kind 18: the id goes into second and the callback into third, which is the reverse of
     * the parameter order.
     */
    constructor(list: OptionList, block: suspend (Any) -> Unit, id: String) {
        kind = 18
        first = list
        third = block
        second = id
    }

    /**
     * arg is whatever the caller passes, and its expected type changes by branch: a produce-state
     * scope, a coroutine scope, a drag receiver, a set of ids, a flow collector, user settings, or
     * nothing that is read. Most branches return Unit. Kinds 4, 5, 19, 20 and 28 return a computed
     * value instead.
     */
    override suspend fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = arg as ProduceStateScope<Any?>
                // The load runs on the IO dispatcher and its result becomes the produced state, so
                // readers see the scope's initial value until the load finishes.
                scope.value = withContext(Dispatchers.IO, LoaderTask(second as Context, null, 6))
                Unit
            }
            1 -> {
                val animator = (first as PagerController).animator
                val index = (third as IndexedPage).index
                // Starts a motion task for the captured page's index with the captured scroll
                // spec; this branch suspends until runScoped returns.
                runScoped(MotionTask(animator, index, second as ScrollSpec, null, 3))
                Unit
            }
            2 -> {
                val backStack = third as State<*>
                // A back seek needs an entry below the top one, so a stack of zero or one entries
                // seeks nothing. For example, stack [A, B, C] has size 3, so index 1 picks B as
                // the target that the transition seeks toward at the current fraction.
                if ((backStack.value as List<*>).size > 1) {
                    val previous = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as NavBackStackEntry
                    val transition = first as SeekableTransitionState<NavBackStackEntry>
                    val fraction = (second as FloatState).floatValue
                    transition.seekTo(fraction, previous)
                }
                Unit
            }
            3 -> {
                val targetId = (second as GuidanceItem).id
                val model = first as GuidancePanelViewModel
                // The default strength for the captured key is recorded under the item id before
                // the selection is rewritten, so the map holds it even when no guidance is
                // currently selected.
                val strength = (model.strengths.defaultStrength(third as String) as StrengthInfo).value
                model.strengthById.put(targetId, strength)
                val selection = model.currentGuidance()
                if (selection != null) {
                    val items = selection.items
                    if (items != null) {
                        // Only the item whose id matches gets the new strength. Converting to a
                        // set collapses any items that become equal after the copy.
                        val updatedItems = items.map { item ->
                            if (item.id == targetId) item.copy(strength = strength) else item
                        }.toSet()
                        val stateFlow = model.store.state
                        var current: ScreenState
                        var next: ScreenState
                        // Retry until the state flow accepts the screen state with the updated selection.
                        do {
                            // Each pass rereads the flow. If another writer changes the value
                            // between this read and compareAndSet, the loop starts over from the
                            // newer state instead of overwriting it.
                            current = stateFlow.value
                            next = current
                            // The guidance panel may be the whole screen or the top of a stacked
                            // screen; the boolean records which case was found. Any other screen
                            // gives null and is left as it is.
                            val match: Pair<Any, Boolean>? = when (next) {
                                is GuidancePanelState -> Pair(next, false)
                                is StackedState -> (next.top() as? GuidancePanelState)?.let { Pair(it, true) }
                                else -> null
                            }
                            // With no match, next stays equal to current, so compareAndSet
                            // normally succeeds at once and the loop ends without a change.
                            val outcome: Pair<Any?, StateChange?> = if (match == null) {
                                Pair(next, null)
                            } else {
                                val found = match.first as ScreenState
                                val nested = match.second
                                val updated = selection.copy(items = updatedItems)
                                val replacement = if (!nested || next !is StackedState || (updated as Any) !is StackEntry) {
                                    updated
                                } else {
                                    next.replaceTop(updated as StackEntry)
                                }
                                Pair(replacement, StateChange(found, updated))
                            }
                            val replaced = outcome.first as ScreenState
                            // A non-null change marks that a replacement was built; only then does
                            // next take it.
                            if (outcome.second != null) {
                                next = replaced
                            }
                        } while (!stateFlow.compareAndSet(current, next))
                    }
                }
                Unit
            }
            4 -> {
                // The cutoff is the same local time one calendar day earlier in the system zone.
                // For example, a call at 10:00 keeps generations from 10:00 the previous day
                // onward; SinceFilterFlow applies the cutoff to the generations flow.
                val since = ZonedDateTime.now().minusDays(1L)
                val repository = (third as RecentActivity).repository as GenerationStore
                val generations = runScoped(RecentGenerations(repository, second as String, null)) as Flow<*>
                SinceFilterFlow(generations, since, 5)
            }
            5 -> {
                // Only the first id in the set is looked up; an empty set makes first() throw
                // NoSuchElementException.
                val ids = arg as Set<*>
                val repository = (first as JobTracker).repository as GenerationStore
                val status = runScoped(GenerationLookup(repository, ids.first() as String, null)) as JobStatus?
                status ?: JobStatus(second as String, JobState.QUEUED, null, null)
            }
            6 -> {
                val node = first as BringIntoViewNode
                val responder = node.responder
                val boundsSource = ChildBounds(node, third as Coordinates, second as BoundsSource)
                // Nothing is requested when the child has no bounds or the responder already
                // reports those bounds as visible.
                val bounds = boundsSource.invoke() as Bounds?
                if (bounds != null && !ScrollResponder.isVisible(responder, bounds, 0L, 0L, 3)) {
                    // The caller stays suspended until the stored continuation is resumed or
                    // cancelled.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = ViewRequest(boundsSource, continuation)
                        val queue = responder.requests
                        val requests = queue.items
                        // Bounds are read again inside the suspension. If they have vanished in
                        // the meantime, the caller resumes at once without being queued.
                        val requested = boundsSource.invoke() as Bounds?
                        if (requested == null) {
                            continuation.resume(Unit)
                        } else {
                            // Cancellation of the caller is routed to a CancelHandler built from
                            // the queue and this request, and it is registered before the request
                            // is placed.
                            continuation.invokeOnCancellation(CancelHandler(15, queue, request))
                            val range = 0 until requests.size
                            // Place the request behind the newest queued one that contains it; a request that
                            // neither contains it nor lies inside it is cancelled with every newer one.
                            run insert@{
                                // The walk goes from the newest queued request back to the oldest.
                                // For example, with queued bounds [R0, R1] and new bounds inside
                                // R1, the intersection equals the new bounds at index 1, so the
                                // new request is inserted at index 2, right after R1.
                                if (range.first <= range.last) {
                                    var index = range.last
                                    while (true) {
                                        val existing = (requests.content[index] as ViewRequest).bounds.invoke() as Bounds?
                                        if (existing != null) {
                                            val overlap = requested.intersect(existing)
                                            // The intersection equals the requested bounds only
                                            // when the request lies wholly inside the existing
                                            // bounds.
                                            if (overlap == requested) {
                                                requests.add(index + 1, request)
                                                return@insert
                                            }
                                            if (overlap != existing) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                for (i in (requests.size - 1) downTo index) {
                                                    (requests.content[i] as ViewRequest).continuation.cancel(cause)
                                                }
                                            }
                                        }
                                        // The walk stops after index 0 has been checked. Entries
                                        // whose bounds are null are skipped without any test.
                                        if (index == range.first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached when the queue is empty or no queued bounds contain the
                                // request, so the request becomes the oldest entry at index 0.
                                requests.add(0, request)
                            }
                            // startAnimation is called only when the responder is idle; a running
                            // animation is not restarted.
                            if (!responder.isAnimating) {
                                responder.startAnimation(0L)
                            }
                        }
                    }
                }
                Unit
            }
            7 -> {
                val content = second as SourceMenuContent
                val image = first as GuidanceImage
                val model = third as SourceMenuViewModel
                // A strength set on the image wins; otherwise the default strength for the image
                // id is used.
                val strength: Double = image.strength
                    ?: (model.strengths.defaultStrength(image.id) as StrengthInfo).value
                // The media type follows whether the image was uploaded, and a missing name
                // becomes an empty string.
                val input = VideoGuidanceInput(
                    name = image.name ?: "",
                    mediaType = if (image.isUploaded) InitMediaType.Uploaded else InitMediaType.Generated,
                    strength = strength,
                    daldaZa = toDaldaZa(content.selection.alriRen),
                    imageId = image.id,
                )
                val error = dispatchVideo(model.videoEditor, SetVideoGuidance(input))
                // On a plan limit the user sees the video-guidance upsell, and the branch returns
                // before any upload or selection event.
                if (error is PlanLimitReached) {
                    model.send(ShowUpsell(UpsellTarget(Feature.CaldaZaGuidance)))
                    return Unit
                }
                // Any other dispatch error is logged and the menu dismissed, so nothing is
                // uploaded or reported as chosen.
                if (error != null) {
                    val alriRen = content.selection.alriRen
                    logMessage(
                        Timber.Forest,
                        "Dropping pre-selected video from VideoSourceMenu: dispatchError=$error, alriRen='${alriRen.name}' (akUUID='${alriRen.akUuid}')",
                    )
                    model.dismiss()
                    return Unit
                }
                // The editor document is serialized and uploaded only after the editor accepted
                // the guidance; the chosen source is reported after that.
                model.videoUploads.upload(model.videoEditor.document.toBytes())
                model.send(SourceChosen(model.flowType, true))
                Unit
            }
            8 -> {
                val image = third as ImageAsset
                val model = first as SourceMenuViewModel
                val flowType = model.flowType
                val videoEditor = model.videoEditor
                val imageEditor = model.imageEditor
                // Each flow type sends the image to its own editor. Their errors are checked
                // together below, whichever editor produced them.
                val error: Any? = when (flowType) {
                    ImageGuidance -> z0_2.L(imageEditor, SetImageGuidance(image))
                    VideoGuidance -> dispatchVideo(videoEditor, SetVideoFrame(image))
                    CanvasGuidance -> dispatchCanvas(model.canvasEditor, SetCanvasImage(image))
                    else -> throw NoWhenBranchMatchedException()
                }
                // Either plan-limit error shows the upsell for the current flow type.
                if (error is ImagePlanLimit || error is PlanLimitReached) {
                    model.send(ShowUpsell(upsellTargetFor(flowType)))
                    return Unit
                }
                if (error != null) {
                    val alriRen = (second as SourceMenuContent).selection.alriRen
                    logMessage(
                        Timber.Forest,
                        "Dropping pre-selected image from ImageSourceMenu: dispatchError=$error, flowType=$flowType, alriRen='${alriRen.name}' (akUUID='${alriRen.akUuid}')",
                    )
                    model.dismiss()
                    return Unit
                }
                // Image and video documents are serialized and uploaded before the choice is
                // reported. Canvas selections are reported without an upload.
                when (flowType) {
                    ImageGuidance -> model.imageUploads.upload(imageEditor.document.toBytes())
                    VideoGuidance -> model.videoUploads.upload(videoEditor.document.toBytes())
                    CanvasGuidance -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                model.send(SourceChosen(model.flowType, true))
                Unit
            }
            9 -> {
                val target = third as StreamTarget
                val source = second as StreamSource
                try {
                    // closeAfter runs exactly once on each path: with the thrown error before it
                    // propagates, or with null after a complete copy.
                    StreamSource.copyTo(source, target)
                } catch (e: Throwable) {
                    closeAfter(target, e)
                    throw e
                }
                closeAfter(target, null)
                Unit
            }
            10 -> {
                val formState = second as ResetPasswordState
                val request = third as ResetRequest
                val model = first as ResetPasswordViewModel
                try {
                    // The request must be an email reset. Any other request type fails the cast
                    // with ClassCastException, which the AuthException handler below does not
                    // catch.
                    val result = model.auth.resetPassword((request as EmailResetRequest).email) as AuthResetPasswordResult
                    val holder = model.screenState
                    val current = holder.get() as ResetScreenState
                    // A loading screen is replaced by the screen it wrapped before the outcome is
                    // shown, both here and on auth failure.
                    if (current is ResetLoading) {
                        holder.set(current.previous)
                    }
                    when (result.nextStep.resetPasswordStep) {
                        // A code step opens the confirm-code screen, passing the request's email
                        // and origin.
                        AuthResetPasswordStep.CONFIRM_RESET_PASSWORD_WITH_CODE -> {
                            model.send(OpenConfirmCode(request.email, request.origin))
                            return Unit
                        }
                        // DONE without a code step is treated as unexpected and shown as an error
                        // on the form state captured at launch.
                        AuthResetPasswordStep.DONE -> {
                            model.screenState.set(
                                formState.copy(
                                    error = ErrorState(ErrorText(AuthException.Unexpected()), AuthException.Unexpected().details),
                                ),
                            )
                            return Unit
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } catch (e: AuthException) {
                    val holder = model.screenState
                    val current = holder.get() as ResetScreenState
                    if (current is ResetLoading) {
                        holder.set(current.previous)
                    }
                    // A user cancellation only clears the loading state. Any other auth error is
                    // converted for display on the captured form state.
                    if (e !is AuthException.Cancelled) {
                        model.screenState.set(formState.copy(error = toErrorState(e)))
                    }
                }
                Unit
            }
            11 -> {
                val preferences = first as PickerPreferences
                val tabs = preferences.lastTabs() as Map<String, String>
                // Maps the captured key (third) to the captured value (second), replacing any
                // earlier entry for that key: for example, {a=x} plus (a, y) becomes {a=y}.
                val updated = tabs + Pair(third as String, second as String)
                val store = preferences.store
                // The entries are formatted by EntryFormatter, joined with semicolons and stored
                // back as one string.
                val value = updated.entries.joinToString(";", transform = EntryFormatter(12))
                store.putString("key_reference_picker_last_tabs", value)
                Unit
            }
            12 -> {
                val model = third as ReferencePickerViewModel
                // Takes only the first emission of the settings and preset flows; a flow that
                // never emits keeps this branch suspended.
                val settings = (model.users.observeSettings(true) as Flow<*>).first() as UserSettings
                val presets = (model.presets.repository.observe(PresetKind.IMAGE) as Flow<*>).first() as PresetPair
                // The user's preference decides which of the two image preset ids is attached to
                // the chosen reference.
                val presetId = if (settings.preferences.useAlternate) {
                    presets.alternateId
                } else {
                    presets.defaultId
                }
                // The selection is written before the picker is told to close, so it is in place
                // when the close is handled.
                model.pendingReference.store.selection.set(SelectedReference(second as GuidanceImage, presetId))
                model.send(CloseReferencePicker)
                Unit
            }
            13 -> {
                val scope = arg as s0_2
                o_2(second as o0_2, first as BufferPool, scope.a, 8193L).d(true)
                scope.a.b()
                Unit
            }
            14 -> {
                val scope = first as ProduceStateScope<Any?>
                val flow = second as Flow<Any?>
                val context = third as CoroutineContext
                // With an empty context the flow is collected in the caller's context; otherwise
                // collection switches context. Each emission replaces the produced value.
                if (context == EmptyCoroutineContext) {
                    flow.collect { scope.value = it }
                } else {
                    withContext(context) { flow.collect { scope.value = it } }
                }
                Unit
            }
            15 -> {
                val zooming = (first as ZoomState).isZooming
                val receiver = arg as DragReceiver
                // The zooming flag is true only while the block runs; finally clears it whether
                // the block completes, throws or is cancelled.
                try {
                    zooming.value = true
                    (second as suspend (DragReceiver) -> Unit)(receiver)
                } finally {
                    zooming.value = false
                }
                Unit
            }
            16 -> {
                val node = third as ZoomNode
                val centroid = second as Centroid
                val state = node.state
                val bounds = state.bounds()
                // Nothing happens until the content bounds report ready and a zoom fraction
                // exists.
                val readyBounds = if (!(bounds as ContentBounds).isReady) null else bounds
                val fraction = state.zoomFraction.value as Float?
                if (readyBounds != null && fraction != null) {
                    // At a fraction of 0.95 or more the zoom resets. Below that, it zooms toward
                    // the gesture centroid at the current scale. Both use a spring with stiffness
                    // 400; for example, 0.97 resets and 0.5 zooms to the centroid.
                    if (fraction >= 0.95F) {
                        state.reset(spring(stiffness = 400.0F))
                    } else {
                        state.zoomTo(state.transform().scale.value, FocusPoint(centroid), spring(stiffness = 400.0F), true)
                    }
                }
                Unit
            }
            17 -> {
                val formState = second as SignInState
                val request = third as SignInRequest
                val model = first as SignInViewModel
                try {
                    // Only provider sign-in is handled here. The request must be a ProviderSignIn
                    // and its context an Activity, or the casts throw outside the AuthException
                    // handler.
                    val provider = (request as ProviderSignIn).provider
                    val activity = request.context as Activity
                    val result = model.auth.signInWithProvider(provider, activity, SignInSource(request.provider.name)) as AuthSignInResult
                    val holder = model.screenState
                    val current = holder.get() as SignInScreenState
                    if (current is SignInLoading) {
                        holder.set(current.previous)
                    }
                    // When no exception is thrown but the result is not signed in, an
                    // unexpected-error state is shown on the form.
                    if (result.isSignedIn) {
                        model.send(SignedIn)
                        return Unit
                    }
                    model.screenState.set(
                        formState.copy(
                            error = ErrorState(ErrorText(AuthException.Unexpected()), AuthException.Unexpected().details),
                        ),
                    )
                    return Unit
                } catch (e: AuthException) {
                    val holder = model.screenState
                    val current = holder.get() as SignInScreenState
                    if (current is SignInLoading) {
                        holder.set(current.previous)
                    }
                    // As in the reset flow, a user cancellation only clears loading and leaves the
                    // form without an error.
                    if (e !is AuthException.Cancelled) {
                        model.screenState.set(formState.copy(error = toErrorState(e)))
                    }
                }
                Unit
            }
            18 -> emitSelection()
            19 -> loadAwsConfig(arg)
            20 -> sendCatching()
            21 -> trackDrag(arg)
            22 -> dragWithPriority()
            23 -> detectClicks(arg)
            24 -> {
                val config = second as GestureConfig
                val scope = arg as CoroutineScope
                // The tracking coroutine starts undispatched, so it runs up to its first
                // suspension before the gesture loop starts.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = GestureTracking(config, null))
                runGestureLoop(first as PointerScope, GestureLoop(config, scope, null, 1))
                Unit
            }
            25 -> emitThenReset(arg)
            26 -> startResendTimer(arg)
            27 -> applyStrength()
            28 -> executeRequest(arg)
            else -> {
                // Builds a flag context from the new user settings and identifies it with the flag
                // service.
                val settings = arg as UserSettings
                val flags = second as FeatureFlagService
                val context = flags.buildContext(settings, null) as LDContext
                FeatureFlagService.identify(flags, context)
                Unit
            }
        }
    }

    private suspend fun emitSelection(): Any? {
        // Passes a StateValue carrying the matching option's id to the captured callback, or
        // NoValue when no option has the captured id.
        val options = (first as OptionList).options
        val id = second as String
        val match = options.firstOrNull { (it as Option).id == id } as Option?
        val value: Any = if (match != null) StateValue(match.id) else NoValue
        (third as suspend (Any) -> Unit)(value)
        return Unit
    }

    private suspend fun loadAwsConfig(arg: Any?): Any? {
        // The profile name comes from the platform flag and falls back to "default". The config
        // and credential paths are expanded for the platform before the loader runs on the config
        // IO dispatcher, under a context named for the parser.
        val platform = second as Platform
        val scope = arg as CoroutineScope
        val files = AwsConfigFiles(
            (Flags.NAME.get(platform) as String?) ?: "default",
            expandPath(ConfigKind.CONFIGURATION.path(platform), platform),
            expandPath(ConfigKind.CREDENTIAL.path(platform), platform),
        )
        val context = namedContext(scope.coroutineContext, "AwsConfigParser")
        return withContext(ConfigDispatchers.io, ProfileLoader(context, platform, files, null))
    }

    private suspend fun sendCatching(): Any? {
        // The send itself never throws out of this method: any Throwable from it is captured, and
        // the method returns a wrapped exception on failure or a wrapped Unit on success.
        val result = runCatching { (first as SendChannel<Any?>).send(second) }
        return n_2(if (result.isFailure) l_2(result.exceptionOrNull()) else Unit)
    }

    private suspend fun trackDrag(arg: Any?): Any? {
        val dragging = (first as DragState).isDragging
        val receiver = arg as DragReceiver
        // Set before the block and cleared in finally, so the flag is false again after the block
        // completes, throws or is cancelled.
        dragging.value = true
        try {
            (second as suspend (DragReceiver) -> Unit)(receiver)
        } finally {
            dragging.value = false
        }
        return Unit
    }

    private suspend fun dragWithPriority(): Any? {
        val state = first as DragState
        val mutex = state.mutex
        val receiver = state.dragScope
        val priority = third as MutationPriority
        // The block is wrapped as kind 21 so the dragging flag brackets it. MutexTask receives the
        // priority, the state's mutex, the wrapped body and the state's drag scope.
        val body = CoroutineBody(state, second as suspend (DragReceiver) -> Unit)
        coroutineScope(MutexTask(priority, mutex, body, receiver, null))
        return Unit
    }

    private suspend fun detectClicks(arg: Any?): Any? {
        val gestures = second as ClickGestures
        (arg as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED, block = PressTracking(gestures, null))
        val pointerScope = first as PointerScope
        val onTap = ClickCallback(gestures, 0)
        // Double-tap, long-press, press-start and press-tracking callbacks are created only when
        // configured, so tap detection gets null for those that are not used; the tap callback is
        // always present.
        val onDoubleTap = if (gestures.onDoubleTap != null) ClickCallback(gestures, 1) else null
        val onLongPress = if (gestures.onLongPress != null) ClickCallback(gestures, 2) else null
        val onPressStart = if (gestures.onPressStart != null) ClickCallback(gestures, 3) else null
        val onPressTracked = if (gestures.tracksPress) ClickCallback(gestures, 4) else null
        runGestureLoop(
            pointerScope,
            TapDetection(onDoubleTap, onLongPress, onPressStart, onPressTracked, onTap, pointerScope, null),
        )
        return Unit
    }

    private suspend fun emitThenReset(arg: Any?): Any? {
        val scope = second as CoroutineScope
        val state = first as ResendState
        val collector = arg as FlowCollector<Any?>
        // Emits the starting state first. After 30 seconds it emits ResendReady and cancels the
        // timer scope, which ends the countdown.
        collector.emit(state)
        if (state == ResendReady) {
            scope.cancel(null)
        }
        delay(30.toDuration(DurationUnit.SECONDS))
        collector.emit(ResendReady)
        scope.cancel(null)
        return Unit
    }

    private suspend fun startResendTimer(arg: Any?): Any? {
        val model = first as VerifyCodeViewModel
        val scope = arg as CoroutineScope
        // Only sign-up verification runs the resend timer; the reset-password origin returns at
        // once.
        when (model.origin) {
            VerifyCode.VerifyCodeOrigin.SignUp -> {
                val timer = TimerFlow(CoroutineBody(25, second as ResendState, scope, false))
                // collectLatest cancels an unfinished collector run whenever the timer emits
                // again.
                timer.collectLatest(ResendCollector(model, null, 11))
            }
            VerifyCode.VerifyCodeOrigin.ResetPassword -> {}
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    private suspend fun applyStrength(): Any? {
        val model = first as StyleViewModel
        // The default strength for the captured key is applied as a change named after the
        // selected style. The state rewrite below runs only when applyChange returns non-null.
        val strength = (model.strengths.defaultStrength(third as String) as StrengthInfo).value
        val name = (second as StyleSelection).style.name
        if (model.applyChange(StrengthChange(strength, 0), NamedAction(name, 21)) != null) {
            val stateFlow = model.store.state
            var current: ScreenState
            var next: ScreenState
            // Retry until the state flow accepts the style state, found directly or inside the stacked screen.
            do {
                current = stateFlow.value
                next = current
                val match: Pair<Any, Boolean>? = when (next) {
                    is StyleState -> Pair(next, false)
                    is StackedState -> (next.top() as? StyleState)?.let { Pair(it, true) }
                    else -> null
                }
                val outcome: Pair<Any?, StateChange?> = if (match == null) {
                    Pair(next, null)
                } else {
                    val found = match.first as ScreenState
                    val nested = match.second
                    val style = found as StyleState
                    val replacement: Any? = if (!nested || next !is StackedState || (style as Any) !is StackEntry) {
                        style
                    } else {
                        next.replaceTop(style as StackEntry)
                    }
                    // A null replacement leaves next unchanged, so compareAndSet only confirms the
                    // current value.
                    if (replacement == null) {
                        Pair(next, null)
                    } else {
                        Pair(replacement, StateChange(found, style))
                    }
                }
                val replaced = outcome.first as ScreenState
                if (outcome.second != null) {
                    next = replaced
                }
            } while (!stateFlow.compareAndSet(current, next))
        }
        return Unit
    }

    private suspend fun executeRequest(arg: Any?): Any? {
        val request = second as RequestSpec
        val engine = first as ClientEngine
        // The engine call runs as a child of the caller's scope, in the context taken from the
        // engine's config. await returns its result or rethrows its failure or cancellation to the
        // caller.
        val call = (arg as CoroutineScope).async(
            engine.config.context.value as CoroutineContext,
            block = EngineCall(engine, request, null, 1),
        )
        return call.await()
    }
}
