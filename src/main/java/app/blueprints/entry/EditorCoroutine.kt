/*
 * Packs eleven suspending blocks into one SuspendLambda: caseId, set in the constructor, picks the
 * branch that create, invoke and invokeSuspend each take. A caller builds an instance through one
 * of the constructors. invoke then copies it through create, passing its first argument along, and
 * starts the copy's invokeSuspend with a successful Unit result. Each branch is a resumable state
 * machine. Before a suspending call it saves the locals it still needs into firstArg, secondArg or
 * flag and sets resumeLabel. On the next entry it reads them back according to that label. Every
 * suspending call goes through callSuspending with this object as its continuation, so a
 * COROUTINE_SUSPENDED return is handed straight back to whoever resumed it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.blueprints.entry

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import app.callbacks.ProgressCallback
import app.camera.settings.VideoApplyModel
import app.camera.settings.VideoRestoreModel
import app.analytics.FeatureFlagRepository
import app.coroutines.BlockRunner
import app.credentials.dispatch.SuspendTaskLambda
import app.details.BillingHelperUtils
import app.details.ToolWindow
import app.dispatch3.PickerComponentViewModel
import app.editor.GenerateViewModel
import app.editor.ModelRestoredEvent
import app.eventbus.AppLog
import app.eventbus.EventPayload
import app.nav.EventSink
import app.eventbus.InstantEvent
import app.events.TimedEvent
import app.events.ProfileEvent
import app.flags.FeatureFlag
import app.generation2.GenerationType
import app.generation3.PromptSession
import app.imagegen.ImageApplyModel
import app.imagegen.ImageRestoreModel
import app.imagegen.state.ImageGenerationStoreState
import app.lifecycle2.BaseViewModel
import app.mappers.ModelMappers
import app.mapping.AtrType
import app.media.MediaItem
import app.model2.UserDetails
import app.prirero.OmniApplyModel
import app.prirero.OmniRestoreModel
import app.onboarding.Listener
import app.overrides.ImageMode
import app.overrides.ModelOption
import app.overrides.PrireRoMode
import app.overrides.PaymentInfo
import app.overrides.VideoMode
import app.preview.PreviewMappers
import app.render.RenderCoroutine
import app.reveal.ProgressUpdateBlock
import app.reveal.RevealController
import app.selection.SelectionMappers
import app.state.StoredItemsQuery
import app.sync.SyncController
import app.syncapi.SyncTarget
import app.syncimpl.DefaultSyncRepository
import app.syncimpl.SyncUpdateCoroutine
import app.timing.Delays
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

// Shared body of several suspending blocks; caseId selects which block runs.
class EditorCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running branch. 0 means the branch has not started, and each suspending
     * call first sets the label that invokeSuspend checks on the next entry. A label the branch
     * does not expect raises IllegalStateException.
     */
    @JvmField
    var resumeLabel: Int = 0

    /**
     * Branch selector, never changed after construction. create passes it on so the copy runs the
     * same block. Any value outside 0 to 9 goes to the sync branch.
     */
    @JvmField
    val caseId: Int

    /**
     * Argument slot whose meaning depends on caseId. Cases 0 and 6 put the Pair given to create
     * here and null it once they have unpacked it. Case 9 keeps its ProfileEvent here.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * The only read-only argument slot. It holds a value its branch reads after construction, such
     * as the view model, the second list or the finish callback.
     */
    @JvmField
    val thirdArg: Any?

    @JvmField
    var flag: Boolean = false

    /**
     * Scratch slot. Some constructors put a captured argument here, and branches 0, 1, 5, 6 and 9
     * overwrite it with a local they need after resuming, such as the user details, the chosen
     * ModelOption or the batch iterator.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Builds branch 1, which restores or applies the selected model for the GenerateViewModel's
     * current mode. flag is passed through unchanged into the emitted ModelRestoredEvent.
     */
    constructor(
        generateViewModel: GenerateViewModel,
        payment: PaymentInfo,
        flag: Boolean,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseId = 1
        secondArg = generateViewModel
        thirdArg = payment
        this.flag = flag
    }

    /**
     * Builds branch 4. flag picks the animation target (true animates to 1, false to 0), and
     * onFinished runs after the animation completes.
     */
    constructor(
        editor: Animatable<Float, AnimationVector1D>,
        flag: Boolean,
        spec: TweenSpec<Float>,
        onFinished: Function0<*>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseId = 4
        firstArg = editor
        this.flag = flag
        secondArg = spec
        thirdArg = onFinished
    }

    /**
     * Builds branch 3, which reads onboarding flags through the PromptSession and returns a
     * Boolean instead of Unit.
     */
    constructor(
        prompt: PromptSession,
        instant: Listener,
        generationType: GenerationType,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseId = 3
        firstArg = prompt
        secondArg = instant
        thirdArg = generationType
    }

    /**
     * General constructor used by create for cases 2, 8 and 10. It stores all four captured values
     * as given, and the caller picks caseId.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        flag: Boolean,
        completion: Continuation<Any?>?,
        caseId: Int,
    ) : super(2, completion) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.flag = flag
    }

    /**
     * Builds branch 9. The ProfileEvent goes to secondArg and the nullable sink to thirdArg, and
     * flag picks the event type to send.
     */
    constructor(
        periodStr: ProfileEvent,
        flag: Boolean,
        sink: EventSink?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseId = 9
        secondArg = periodStr
        this.flag = flag
        thirdArg = sink
    }

    /**
     * Used for cases 0 and 6. Only thirdArg is filled here. secondArg stays null until create
     * stores the Pair argument, and flag is later taken from that Pair.
     */
    constructor(viewModel: BaseViewModel, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        thirdArg = viewModel
    }

    /**
     * Builds branch 5. A true flag makes it return at once. Otherwise it cycles through batches,
     * running each one with the others list.
     */
    constructor(
        flag: Boolean,
        batches: List<*>,
        others: List<*>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseId = 5
        this.flag = flag
        secondArg = batches
        thirdArg = others
    }

    /**
     * Builds branch 7. A true flag snaps the reveal progress back to 0 before animating it to 1.
     */
    constructor(
        flag: Boolean,
        downloadJob: RevealController,
        spec: AnimationSpec<Float>,
        callback: ProgressCallback,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseId = 7
        this.flag = flag
        firstArg = downloadJob
        secondArg = spec
        thirdArg = callback
    }

    /**
     * Makes a fresh instance bound to the given completion with the same caseId and captured
     * arguments, so each invoke runs on its own copy with resumeLabel 0. value is used only by
     * cases 0 and 6, which store it in secondArg. The other branches ignore it, and their scratch
     * fields start out as the constructors set them.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseId) {
            0 -> {
                // TileState travels in thirdArg, and the incoming Pair of user details and active
                // flag goes to secondArg for invokeSuspend to unpack.
                val coroutine = EditorCoroutine(thirdArg as TileState, continuation, 0)
                coroutine.secondArg = value
                coroutine
            }
            1 -> EditorCoroutine(secondArg as GenerateViewModel, thirdArg as PaymentInfo, flag, continuation)
            2 -> EditorCoroutine(
                firstArg as PickerComponentViewModel, secondArg as String, thirdArg as PaymentInfo, flag, continuation, 2
            )
            3 -> EditorCoroutine(firstArg as PromptSession, secondArg as Listener, thirdArg as GenerationType, continuation)
            4 -> EditorCoroutine(
                firstArg as Animatable<Float, AnimationVector1D>,
                flag,
                secondArg as TweenSpec<Float>,
                thirdArg as Function0<*>,
                continuation
            )
            5 -> EditorCoroutine(flag, secondArg as List<*>, thirdArg as List<*>, continuation)
            6 -> {
                // Same setup as case 0, but with a ToolWindow in thirdArg.
                val coroutine = EditorCoroutine(thirdArg as ToolWindow, continuation, 6)
                coroutine.secondArg = value
                coroutine
            }
            7 -> EditorCoroutine(
                flag, firstArg as RevealController, secondArg as AnimationSpec<Float>, thirdArg as ProgressCallback, continuation
            )
            8 -> EditorCoroutine(
                firstArg as ImageGenerationStoreState, secondArg as List<*>, thirdArg as MediaItem, flag, continuation, 8
            )
            9 -> EditorCoroutine(secondArg as ProfileEvent, flag, thirdArg as EventSink?, continuation)
            else -> EditorCoroutine(
                firstArg as SyncController, secondArg as SyncTarget, thirdArg as Set<*>, flag, continuation, 10
            )
        }
    }

    /**
     * Casts p1 to the type its branch expects: a Pair for cases 0 and 6, a CoroutineScope for
     * every other case. A mismatch fails with ClassCastException before anything runs. The copy
     * from create then runs its first step at once, and the returned value is either the branch
     * result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseId) {
            0 -> (create(p1 as Pair<*, *>, p2 as Continuation<*>) as EditorCoroutine).invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as EditorCoroutine).invokeSuspend(Result.success(Unit))
            2 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as EditorCoroutine).invokeSuspend(Result.success(Unit))
            3 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as EditorCoroutine).invokeSuspend(Result.success(Unit))
            4 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as EditorCoroutine).invokeSuspend(Result.success(Unit))
            5 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as EditorCoroutine).invokeSuspend(Result.success(Unit))
            6 -> (create(p1 as Pair<*, *>, p2 as Continuation<*>) as EditorCoroutine).invokeSuspend(Result.success(Unit))
            7 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as EditorCoroutine).invokeSuspend(Result.success(Unit))
            8 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as EditorCoroutine).invokeSuspend(Result.success(Unit))
            9 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as EditorCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as EditorCoroutine).invokeSuspend(Result.success(Unit))
        }

    /**
     * Runs or resumes the branch for caseId. On every entry result.getOrThrow rethrows a failure
     * from the call that suspended, so a branch never continues past a failed step. The return
     * value is the branch's result, or COROUTINE_SUSPENDED when a nested call suspended, with
     * resumeLabel marking where the next resume re-enters.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            // Unpacks user details and an active flag, checks FeatureFlag.DETAILS_FLAG through the
            // tile's flag repository, then writes a copy of the current tile UI state with new
            // options and caption.
            0 -> {
                val tileState = this.thirdArg as TileState
                val pendingArgs = this.secondArg as Pair<*, *>?
                val label = this.resumeLabel
                val active: Boolean
                val userDetails: UserDetails?
                val enabled: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed after the flag check. The locals come back from the fields saved
                    // before suspending, and the resumed value is the flag check's result.
                    active = this.flag
                    userDetails = this.firstArg as UserDetails?
                    enabled = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Throws NullPointerException if create was given a null Pair. The second
                    // element must be a Boolean or the cast fails.
                    userDetails = pendingArgs!!.first as UserDetails?
                    active = pendingArgs.second as Boolean
                    val flagConfig = tileState.flagConfig
                    val checkedFlag = FeatureFlag.DETAILS_FLAG
                    // Drops the Pair reference and keeps userDetails and active in fields, because
                    // the flag check may suspend and resume at label 1.
                    this.secondArg = null
                    this.firstArg = userDetails
                    this.flag = active
                    this.resumeLabel = 1
                    enabled = callSuspending { (flagConfig.repository as FeatureFlagRepository).isEnabled(checkedFlag) }
                    if (enabled === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val isEnabled = enabled as Boolean
                val uiState = tileState.uiState
                val current = uiState.current() as TileUiState
                val caption = userDetails?.caption()
                // With null user details both options and caption become null. Otherwise the
                // profile state combines the details, the active flag, the DETAILS_FLAG result and
                // whether the media is on the default plan.
                uiState.update(
                    current.copy(
                        options = if (userDetails != null) {
                            AtrType.createProfileState(userDetails, active, isEnabled, userDetails.media.isDefaultPlan())
                        } else {
                            null
                        },
                        caption = caption
                    )
                )
                return Unit
            }
            // Finds a saved model whose id matches the current selection's model. If one is found
            // it restores it; otherwise it re-applies the current model. Either way the model is
            // resolved against the payment info into the store of the current mode. The branch
            // then persists image or video state and emits ModelRestoredEvent.
            1 -> {
                val payment = this.thirdArg as PaymentInfo
                val generateViewModel = this.secondArg as GenerateViewModel
                val label = this.resumeLabel
                val option: ModelOption?
                if (label == 0) {
                    result.getOrThrow()
                    val history = generateViewModel.history
                    val omniReducer = generateViewModel.omniReducer
                    val omniStore = generateViewModel.omniStore
                    val videoReducer = generateViewModel.videoReducer
                    val videoStore = generateViewModel.videoStore
                    val imageStore = generateViewModel.imageStore
                    val mode = generateViewModel.mode
                    // When the current selection has no model, its id is null, so only a saved
                    // entry whose modelId() is also null would match.
                    val saved = history.savedModels().firstOrNull {
                        it.modelId() == generateViewModel.currentState().selection.model?.id
                    }
                    // option is null both when nothing was saved for this model and when
                    // ModelMappers.toOption returns null for the match.
                    option = if (saved != null) ModelMappers.toOption(saved) else null
                    if (option != null) {
                        // A null from resolveModel or toSelection leaves every store unchanged,
                        // but the branch still goes on to save and emit.
                        val resolved = GenerateViewModel.resolveModel(generateViewModel, option, payment)
                        if (resolved != null) {
                            val selection = SelectionMappers.toSelection(resolved)
                            if (selection != null) {
                                // Only the store for the active mode is reduced. This path sends
                                // Restore actions, and the else path sends Apply actions for the
                                // same three modes.
                                when (mode) {
                                    ImageMode -> imageStore.state =
                                        imageStore.reducer.reduce(imageStore.state, ImageRestoreModel(selection)).state
                                    VideoMode -> videoStore.state =
                                        videoReducer.reduce(videoStore.state, VideoRestoreModel(selection)).state
                                    PrireRoMode -> omniStore.state =
                                        omniReducer.reduce(omniStore.state, OmniRestoreModel(selection)).state
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                        }
                    } else {
                        // With no saved match, the model already in the current selection is
                        // resolved again against the payment info.
                        val resolved = GenerateViewModel.resolveModel(
                            generateViewModel, generateViewModel.currentState().selection.model, payment
                        )
                        if (resolved != null) {
                            val selection = SelectionMappers.toSelection(resolved)
                            if (selection != null) {
                                when (mode) {
                                    ImageMode -> imageStore.state =
                                        imageStore.reducer.reduce(imageStore.state, ImageApplyModel(selection)).state
                                    VideoMode -> videoStore.state =
                                        videoReducer.reduce(videoStore.state, VideoApplyModel(selection)).state
                                    PrireRoMode -> omniStore.state =
                                        omniReducer.reduce(omniStore.state, OmniApplyModel(selection)).state
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                        }
                    }
                    // Image and video state is serialized and saved through different stores,
                    // under labels 1 and 2. option goes into firstArg first so the emit below
                    // still has it after resuming. PrireRo mode saves nothing and goes straight to
                    // the emit.
                    when (mode) {
                        ImageMode -> {
                            val stateStore = generateViewModel.stateStore
                            val bytes = imageStore.state.toByteArray()
                            this.firstArg = option
                            this.resumeLabel = 1
                            if (callSuspending { stateStore.save(bytes) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        VideoMode -> {
                            val settingsStore = generateViewModel.settingsStore
                            val bytes = videoStore.state.toByteArray()
                            this.firstArg = option
                            this.resumeLabel = 2
                            if (callSuspending { settingsStore.save(bytes) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        PrireRoMode -> {
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // Labels 1 and 2 resume at the same point, because they differ only in which
                    // store was saved.
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Restores the option saved in firstArg before the save suspended.
                    option = this.firstArg as ModelOption?
                    result.getOrThrow()
                }
                // The second field is true when no saved model was matched, so the current model
                // was applied rather than a saved one restored.
                generateViewModel.emit(ModelRestoredEvent(this.flag, option == null, generateViewModel.mode))
                return Unit
            }
            // Runs a RenderCoroutine on the picker's render state with the render key held in
            // secondArg. Only after that call completes does it pass the payment info and flag to
            // onPaymentInfo.
            2 -> {
                val picker = this.firstArg as PickerComponentViewModel
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val state = picker.services.renderState
                    val renderKey = this.secondArg as String
                    this.resumeLabel = 1
                    val outcome = callSuspending { BlockRunner.runBlock(RenderCoroutine(state, renderKey, null, 22)) }
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Reached either directly or after resuming at label 1. A failed render call
                // throws above, so onPaymentInfo is skipped.
                picker.onPaymentInfo(this.thirdArg as PaymentInfo, this.flag)
                return Unit
            }
            // Returns true if the listener's key reads as set or, for image and video generation,
            // the matching onboarding-seen key reads as set.
            3 -> {
                val prompt = this.firstArg as PromptSession
                val label = this.resumeLabel
                val seenBefore: Boolean
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2 && label != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        val earlier = this.flag
                        val seen = result.getOrThrow() as Boolean
                        // Resumed after the second read. The first read was parked in flag, so the
                        // answer is the OR of the two. For example, a first read of false and a
                        // second of true gives true.
                        return earlier || seen
                    }
                    // Resumed at label 1 after the first read. Execution continues to the
                    // mode-specific second read.
                    seenBefore = result.getOrThrow() as Boolean
                } else {
                    result.getOrThrow()
                    val instant = this.secondArg as Listener
                    this.resumeLabel = 1
                    val read = callSuspending { PromptSession.readFlag(prompt, instant.key) }
                    if (read === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    seenBefore = read as Boolean
                }
                val generationType = this.thirdArg as GenerationType
                // Storing seenBefore in flag before each second read lets labels 2 and 3 combine
                // both answers after a suspension.
                val seenOnboarding: Boolean = when (generationType) {
                    GenerationType.ImageGeneration -> {
                        this.flag = seenBefore
                        this.resumeLabel = 2
                        val read = callSuspending { PromptSession.readFlag(prompt, "key_generate_onboarding_seen") }
                        if (read === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        read as Boolean
                    }
                    GenerationType.VideoGeneration -> {
                        this.flag = seenBefore
                        this.resumeLabel = 3
                        val read = callSuspending { PromptSession.readFlag(prompt, "key_video_gen_onboarding_seen") }
                        if (read === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        read as Boolean
                    }
                    // PrireRo has no second key, so the result is just the first read.
                    GenerationType.PrireRo -> false
                    else -> throw NoWhenBranchMatchedException()
                }
                // Reached when the second read did not suspend. For example, with a first read of
                // false under PrireRo the result is false.
                return seenBefore || seenOnboarding
            }
            // Animates the Animatable to 1 when flag is true or to 0 when it is false, using the
            // tween spec, then calls onFinished. If the animation fails or is cancelled,
            // getOrThrow rethrows on resume and onFinished is not called.
            4 -> {
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val editor = this.firstArg as Animatable<Float, AnimationVector1D>
                    val target = if (!this.flag) 0.0f else 1.0f
                    val spec = this.secondArg as TweenSpec<Float>
                    this.resumeLabel = 1
                    if (callSuspending { editor.animateTo(target, spec) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (this.thirdArg as Function0<*>).invoke()
                return Unit
            }
            // A true flag ends the block at once. Otherwise it loops over the batches in
            // secondArg, running each batch together with the list in thirdArg, then pausing
            // STEP_DELAY_MILLIS before the next.
            5 -> {
                var results: Iterator<*>
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 means the pause after a batch has finished. The loop carries on
                        // with the saved iterator.
                        results = this.firstArg as Iterator<*>
                        result.getOrThrow()
                    } else {
                        // Label 1 means a batch query has finished, but the pause before the next
                        // batch is still owed, so it delays here under label 2.
                        results = this.firstArg as Iterator<*>
                        result.getOrThrow()
                        val delayMillis = Delays.STEP_DELAY_MILLIS
                        this.firstArg = results
                        this.resumeLabel = 2
                        if (callSuspending { delay(delayMillis) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } else {
                    result.getOrThrow()
                    if (this.flag) {
                        return Unit
                    }
                    results = (this.secondArg as List<*>).iterator()
                }
                // Cycles through the batches over and over, pausing after each one.
                while (true) {
                    if (results.hasNext()) {
                        val batch = results.next() as List<*>
                        // Each batch runs inside its own coroutineScope, which returns only after
                        // all child work started for that batch completes, so batches never
                        // overlap.
                        val query = SuspendTaskLambda(batch, this.thirdArg as List<*>, null, 13)
                        this.firstArg = results
                        this.resumeLabel = 1
                        // A suspension breaks out of the loop and returns COROUTINE_SUSPENDED. The
                        // iterator kept in firstArg lets the next resume continue with the
                        // following batch.
                        if (callSuspending { coroutineScope(query as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                            break
                        }
                        val delayMillis = Delays.STEP_DELAY_MILLIS
                        this.firstArg = results
                        this.resumeLabel = 2
                        if (callSuspending { delay(delayMillis) } === COROUTINE_SUSPENDED) {
                            break
                        }
                    } else {
                        // At the end of the list a new iterator starts again from the first batch.
                        // With an empty list, each round only waits STEP_DELAY_MILLIS, so the loop
                        // never returns on its own.
                        results = (this.secondArg as List<*>).iterator()
                        if (!results.hasNext()) {
                            val delayMillis = Delays.STEP_DELAY_MILLIS
                            this.firstArg = results
                            this.resumeLabel = 2
                            if (callSuspending { delay(delayMillis) } === COROUTINE_SUSPENDED) {
                                break
                            }
                        }
                    }
                }
                // Only reached by breaking out on a suspension. Apart from the early return on a
                // true flag, this block ends only through a thrown failure or cancellation.
                return COROUTINE_SUSPENDED
            }
            // Same start as case 0 but for a ToolWindow: it reads the same Pair and checks
            // DETAILS_FLAG. It then replaces the UI state with a new BillingHelperUtils built from
            // the details and refreshes the window.
            6 -> {
                val dataAttribute = this.thirdArg as ToolWindow
                val toolbar = this.secondArg as Pair<*, *>?
                val label = this.resumeLabel
                val active: Boolean
                val classNames: UserDetails?
                val enabled: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed after the flag check, restoring the details and active flag that
                    // were saved into fields before suspending.
                    active = this.flag
                    classNames = this.firstArg as UserDetails?
                    enabled = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    classNames = toolbar!!.first as UserDetails?
                    active = toolbar.second as Boolean
                    val tool = dataAttribute.flagConfig
                    val checkedFlag = FeatureFlag.DETAILS_FLAG
                    // Clears the Pair and saves its parts to fields, since the flag check may
                    // suspend at label 1.
                    this.secondArg = null
                    this.firstArg = classNames
                    this.flag = active
                    this.resumeLabel = 1
                    enabled = callSuspending { (tool.repository as FeatureFlagRepository).isEnabled(checkedFlag) }
                    if (enabled === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val quote = enabled as Boolean
                val subgroupNo = dataAttribute.uiState
                // Unlike case 0, null user details here throw NullPointerException instead of
                // producing an empty state.
                val format = classNames!!.name
                val midnightHours = classNames.media
                val username = classNames.id
                val isDefaultPlan = midnightHours.isDefaultPlan()
                // Built from the same inputs as the options in case 0: the details, the active
                // flag, the DETAILS_FLAG result and the default-plan check.
                val isQt = AtrType.createProfileState(classNames, active, quote, midnightHours.isDefaultPlan())
                val preview = PreviewMappers.reader(midnightHours, quote)
                val caption = classNames.caption()
                subgroupNo.update(
                    BillingHelperUtils(format, username, preview, isDefaultPlan, isQt, caption, null, false, false)
                )
                ToolWindow.refresh(dataAttribute, 7)
                return Unit
            }
            // Snaps the reveal progress to 0 first when flag is true, then animates it to 1 with
            // the given spec while ProgressUpdateBlock reports to the callback.
            // setAnimating(false) runs whether that animation ends normally or throws.
            7 -> {
                val downloadJob = this.firstArg as RevealController
                val label = this.resumeLabel
                if (label != 0 && label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Label 0's result is checked outside the try, so a failure at the very start
                // skips setAnimating. Failures seen on resuming at label 1 or 2 are inside the try
                // and still reset the animating state.
                if (label == 0) {
                    result.getOrThrow()
                }
                try {
                    if (label == 2) {
                        result.getOrThrow()
                    } else {
                        // After snapTo resumes at label 1, control falls through to the animateTo
                        // below. With a false flag, label 0 goes straight there.
                        if (label == 1) {
                            result.getOrThrow()
                        } else if (this.flag) {
                            val progress = downloadJob.progress
                            this.resumeLabel = 1
                            if (callSuspending { progress.snapTo(0.0f) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        val progress = downloadJob.progress
                        val spec = this.secondArg as AnimationSpec<Float>
                        val callback = this.thirdArg as ProgressCallback
                        val block = ProgressUpdateBlock(callback, downloadJob, 0)
                        this.resumeLabel = 2
                        val animated = callSuspending {
                            progress.animateTo(1.0f, spec, block = block as (Animatable<Float, AnimationVector1D>.() -> Unit))
                        }
                        // Label 2 resumes at the top of the try, where getOrThrow either rethrows
                        // the animation's failure or lets the block finish.
                        if (animated === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (url: Throwable) {
                    downloadJob.setAnimating(false)
                    throw url
                }
                downloadJob.setAnimating(false)
                return Unit
            }
            // Queries the state store for stored items matching the ids in secondArg. It records
            // in availability whether any were found for the media item, then reports that result
            // and flag to onAvailabilityChanged.
            8 -> {
                val storeState = this.firstArg as ImageGenerationStoreState
                val label = this.resumeLabel
                val found: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    found = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val stateStore = storeState.stateStore
                    val ids = this.secondArg as List<*>
                    this.resumeLabel = 1
                    found = callSuspending { BlockRunner.runBlock(StoredItemsQuery(stateStore, ids, emptyList(), 0, 1, null)) }
                    if (found === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // For example, an empty query result maps the media item to false, and one or more
                // matching items map it to true.
                val available = !(found as Collection<*>).isEmpty()
                storeState.availability.put(this.thirdArg as MediaItem, available)
                storeState.onAvailabilityChanged(available, this.flag)
                return Unit
            }
            // Sends the pending payload to the sink, as a TimedEvent when flag is true or an
            // InstantEvent otherwise, then clears the pending value.
            9 -> {
                var periodStr = this.secondArg as ProfileEvent
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    periodStr = this.firstArg as ProfileEvent
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // With no pending payload the block ends without sending or clearing anything.
                    val data = periodStr.value as EventPayload? ?: return Unit
                    val sink = this.thirdArg as EventSink?
                    val predicate: AppLog = if (this.flag) TimedEvent(data) else InstantEvent(data)
                    // A null sink skips the send, but the pending value is still cleared below.
                    if (sink != null) {
                        // Kept in firstArg so the clear after resuming hits the same ProfileEvent.
                        this.firstArg = periodStr
                        this.resumeLabel = 1
                        if (callSuspending { sink.send(predicate) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                // Runs only after a successful send or when there is no sink. A failed send throws
                // on resume before this line, leaving the payload in place.
                periodStr.value = null
                return Unit
            }
            else -> {
                // Branch for any other caseId. It runs SyncUpdateCoroutine on the controller's
                // repository with the item set, active flag and target, and returns Unit once it
                // completes.
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = (this.firstArg as SyncController).repository
                    val target = this.secondArg as SyncTarget
                    val items = this.thirdArg as Set<*>
                    val active = this.flag
                    this.resumeLabel = 1
                    // The repository must be a DefaultSyncRepository, or this cast throws
                    // ClassCastException before any sync starts.
                    val defaultRepository = repository as DefaultSyncRepository
                    val outcome = callSuspending {
                        BlockRunner.runBlock(SyncUpdateCoroutine(defaultRepository, items, active, target, null))
                    }
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }

    // Runs a suspending call with this coroutine as its continuation; yields COROUTINE_SUSPENDED when it suspends.
    private fun callSuspending(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)
}
