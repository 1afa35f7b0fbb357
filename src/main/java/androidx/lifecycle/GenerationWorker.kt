/*
 * Runs several unrelated coroutine bodies from one suspend-lambda class: a lifecycle-bound repeat
 * loop, locked adding and removing of ids in an execution registry, a channel consumer, gesture
 * detection, starting a generation from the info sheet, loading the sheet for an existing
 * generation, writing a network response to the disk cache, and following the system volume during
 * playback. Each constructor sets `variant` and stores its captured values in the shared arg and
 * spill fields. `create` copies those values into a fresh instance and puts the lambda receiver
 * into whichever field that body reads, and `invoke` runs `create` and then `invokeSuspend`.
 * `invokeSuspend` branches on `variant` and then on `resumeLabel`, saving locals into the spill
 * fields before each suspension so that a resumed call can rebuild them. Resuming with a label a
 * body does not know throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import app.model2.UserDetails
import ai.leonardo.graphql.ModelMatrixGenerationInputs
import ai.leonardo.graphql.toModelMatrixInputs
import analyticsevents.GenerationEvent
import analyticsevents.GenerationTrigger
import analyticsprops.GenerationProperties
import android.support.v4.media.session.MatrixConfigLookup
import android.view.View
import api.GenerationRequest
import api.GenerationResponse
import api.MediaType
import buffers.Buffer
import calls.SuspendCalls
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import channels.ChannelResults
import kotlinx.coroutines.channels.ReceiveChannel
import collectors.VolumeCollectBlock
import com.launchdarkly.sdk.android.DebugLog
import continuations.Interception
import coroutines.CancellableContinuationImpl
import app.coroutines2.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import coroutines.DeferredCoroutine
import kotlinx.coroutines.Job
import coroutines.JobSupport
import decoding.ValueDecoder
import diskcache.DiskCacheSnapshot
import effects.GenerationStarted
import elements.ImageElement
import errors.ErrorCause
import errors.ErrorMessage
import executions.ContextSwitchBlock
import executions.ExecutionEntry
import executions.ExecutionRegistry
import failures.AppException
import fetchresult.SourceFetchResult
import kotlinx.coroutines.flow.Flow
import flows.FlowTerminals
import galleryitems.GalleryItem
import generation.EditScreen
import generation.GenerationInfoSheetState
import generation.GenerationSource
import generation.ImageBytesLoader
import generation.ScreenUpdate
import generation.SheetActions
import generationapi.LatestGenerationBlock
import app.generation5.Generation
import gestures.GestureScope
import handlers.ItemHandler
import imagesource.BufferImageSource
import imagesource.DataSource
import io.StyleFactory
import io.sentry.config.EditInputResolver
import jsonformat.JsonFormat
import launching.ScopeLauncher
import kotlinx.coroutines.sync.Mutex
import matrix.MatrixConfig
import matrix.MatrixField
import matrixinputs.MatrixInputs
import matrixinputs.MatrixRequest
import models.ElementEntry
import models.Model
import models.PromptSettings
import models.Quality
import models.SubscriptionPlan
import navigation.ChildScreen
import navigation.Screen
import navigation.ScreenStack
import navigator.NavigatorLockElement
import navigator.ScreenChange
import navigatorblocks.NavigatorUpdateBlock
import network.NetworkFetcher
import network.NetworkRequest
import app.network3.NetworkResponse
import ownership.LockOwners
import plans.PlanMapping
import playback.PlaybackContexts
import playback.PlaybackController
import playback.PlaybackState
import playback.PlaybackTask
import player.PlayerHandle
import player.PlayerLifecycleObserver
import player.VolumeFlows
import postgeneration.PostGenerationBlock
import app.guidance2.GeneratedImage
import results.GenerationResult
import screens.ScreenSetter
import sheet.ApplyBalanceAction
import sheet.ApplyCountAction
import sheet.ApplyPlanAction
import sheet.ApplyPresetAction
import sheet.ApplyPromptAction
import sheet.ApplyStyleAction
import sheet.CompleteInitAction
import sheet.EditSelection
import sheet.ResetAction
import sheet.SavedSettings
import sheet.SavedSettingsJson
import sheet.SelectModelAction
import sheet.SheetReducer
import sheet.SheetState
import state.EditInputs
import state.ReducerState
import app.presets.TokenBalance
import transitions.TransitionBlock
import workers.ApiCallBlock
import workers.GestureBlock
import workers.GestureDetector
import workers.GestureState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

// Several suspend lambda bodies share this class; [variant] selects the body and
// [resumeLabel] records the suspension point to continue from.
class GenerationWorker : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Suspension point to continue from inside the selected body. It is 0 on first entry, and each
     * body sets it just before a call that may suspend, so that the next invokeSuspend jumps to
     * the code after that call.
     */
    @JvmField var resumeLabel = 0
    /**
     * Chooses which body invokeSuspend and create run. Constructors set it to 0 to 8, with 8
     * handled by the else branches. Because it is a val, a worker never switches body.
     */
    @JvmField val variant: Int
    /**
     * Captured value or saved local whose meaning depends on variant. For example, it holds the
     * Lifecycle in variant 0, the registry key after locking in variants 1 and 2, the receiver
     * scope in variant 6 and the NetworkResponse receiver in variant 7.
     */
    @JvmField var argOne: Any? = null
    /**
     * Captured value whose meaning depends on variant, such as the target Lifecycle.State in
     * variant 0 or the Generation in variant 6. Variants 1 and 2 reuse it to keep the id set
     * across the lock suspension, and variant 5 stores a ScreenChange in it before the label 5
     * transition.
     */
    @JvmField var argTwo: Any? = null
    /**
     * Captured value or receiver whose meaning depends on variant. It holds the ExecutionRegistry
     * in variants 1 and 2, the view model in variant 6, the receiver CoroutineScope in variant 5
     * and the PlayerLifecycleObserver in variant 8.
     */
    @JvmField var argThree: Any? = null
    /**
     * Fixed capture set only by constructors, so it keeps its value across every suspension.
     * Variant 5 keeps the view model here, and variant 6 keeps the user, which loadSheetState
     * reads again at the very end.
     */
    @JvmField val argFour: Any?
    @JvmField var spillTwo: Any? = null
    /**
     * Together with spillTwo, holds locals that must survive a suspension, such as a SheetState, a
     * Mutex or a channel iterator. Some variants also keep a capture here, such as the gesture
     * scope in variant 4 or the snapshot ref in variant 7.
     */
    @JvmField var spillOne: Any? = null

    /**
     * Builds the variant 0 body, which runs block every time lifecycle reaches state, using scope
     * for the launched jobs.
     */
    constructor(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        scope: CoroutineScope,
        block: Function2<Any?, Any?, Any?>,
        continuation: Continuation<*>?
    ) : super(2, continuation as Continuation<Any?>?) {
        // All four captures are stored so that create can copy them into a fresh instance for each
        // invocation.
        variant = 0
        argOne = lifecycle
        argTwo = state
        argThree = scope
        argFour = block
    }

    /**
     * Body of variant 6. It returns null at once for a generation with a motion URL. Otherwise it
     * starts two ImageBytesLoader jobs, waits for the first, awaits the bytes of the second, and
     * rebuilds the sheet state through SheetReducer from the plan, saved settings, prompt and
     * balance. It then stores the state, loads the latest generation result into the gallery, and
     * returns the refreshed sheet state built from the first image. The labels are 1 after the
     * join, 2 after the await and 3 after the latest-generation call.
     */
    private fun loadSheetState(result: Result<Any?>): Any? {
        val generation = argTwo as Generation
        val user = argFour as UserDetails?
        val viewModel = argThree as GenerationInfoSheetState
        // Gallery and store are read once here so that the code after each resume reaches the same
        // objects through the view model stored in argThree.
        val gallery = viewModel.gallery
        val store = viewModel.store
        // The receiver scope placed in argOne by create. It is needed only to start the two async
        // loaders on the first entry.
        val scope = argOne as CoroutineScope?
        val label = resumeLabel
        var latest: Any? = null
        run latestLoaded@{
            var sheetState: SheetState? = null
            var imageBytes: Any? = null
            run bytesLoaded@{
                val maskDeferred: Deferred<*>
                // Each nested run block marks where a resumed label continues. Label 3 jumps past
                // the reducer work, label 2 jumps past the await, and label 1 falls through to
                // read the store state.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                // Any label other than 0 to 3 means invokeSuspend was resumed
                                // without a matching suspension.
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // Label 3 resumes with the result of the latest-generation call and
                            // skips straight to updating the gallery.
                            latest = result.getOrThrow()
                            return@latestLoaded
                        }
                        // Label 2 restores the sheet state saved before the await and takes the
                        // awaited bytes as the result.
                        sheetState = spillOne as SheetState
                        imageBytes = result.getOrThrow()
                        return@bytesLoaded
                    }
                    // Label 1 resumes after the join, so only the second deferred is still needed.
                    // getOrThrow rethrows if the join failed.
                    maskDeferred = spillTwo as DeferredCoroutine<*>
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // A generation with a motion URL ends the body with null, and no loaders are
                    // started.
                    if (generation.motionUrl != null) {
                        return null
                    }
                    // Both loaders are started before either is awaited, so they run at the same
                    // time. The first is only joined, and its result is not read here.
                    val initJob: JobSupport =
                        CoroutineBuilders.async(scope!!, null, null, ImageBytesLoader(viewModel, null, 3), 3)
                    maskDeferred = CoroutineBuilders.async(scope, null, null, ImageBytesLoader(viewModel, null, 4), 3)
                    // The scope is not needed after the loaders start, so the reference is dropped
                    // before suspending.
                    argOne = null
                    spillTwo = maskDeferred
                    resumeLabel = 1
                    // Label 1 and the spilled deferred are set before the join, so a suspended
                    // join resumes at the label 1 branch.
                    if (initJob.join(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The store state is read only after the first loader has finished, so it reflects
                // anything that loader wrote to the store.
                sheetState = store.state
                argOne = null
                spillTwo = null
                // The sheet state is spilled and label 2 set before the await, because the awaited
                // bytes arrive in a later call.
                spillOne = sheetState
                resumeLabel = 2
                // The second loader's result is taken as nullable bytes holding the saved
                // settings.
                imageBytes = maskDeferred.await(this)
                if (imageBytes === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            val bytes = imageBytes as ByteArray?
            val prompt = generation.prompt
            val details = generation.details
            // The prompt settings carry the generation's prompt together with the width, height
            // and enabled flag from its details.
            val promptSettings = PromptSettings(prompt, details.width, details.height, details.enabled)
            val noOption = false
            val balance: TokenBalance
            // Without a user, the balance is zero for all three token kinds.
            if (user != null) {
                balance = TokenBalance(user.apiTokens, user.subscriptionTokens, user.paidTokens)
            } else {
                balance = TokenBalance(0, 0, 0)
            }
            // The plan comes from the user's subscription when one maps, and falls back to
            // SubscriptionPlan.Free for no user, no subscription or an unmapped one.
            var plan: SubscriptionPlan? = null
            val subscription = user?.subscription
            if (subscription != null) {
                plan = PlanMapping.toPlan(subscription)
            }
            if (plan == null) {
                plan = SubscriptionPlan.Free
            }
            // The option flag is true only for a present user whose options are enabled, and is
            // false otherwise.
            val optionEnabled = if (user != null && user.options.enabled) true else noOption
            val current = sheetState!!
            val reset = ResetAction
            val reducer = SheetReducer
            // The reducer is applied in order: reset, then reapply the preset the reset state
            // holds, then the plan. The models read next therefore come from the planned state.
            val afterReset = reducer.reduce(current, reset).state as SheetState
            val preset = afterReset.preset
            var reduced: ReducerState = reducer.reduce(
                reducer.reduce(afterReset, ApplyPresetAction(preset)).state as SheetState,
                ApplyPlanAction(plan, optionEnabled)
            ).state
            val planned = reduced as SheetState
            val models = planned.models
            val saved: SavedSettings?
            if (bytes != null) {
                val companion = SavedSettings.Companion
                saved = try {
                    val text = bytes.decodeToString()
                    val json = SavedSettingsJson.json.value as JsonFormat
                    SavedSettings.normalize(json.decode(text, companion.serializer() as ValueDecoder) as SavedSettings)
                } catch (e: Exception) {
                    null
                }
            } else {
                saved = null
            }
            var model: Model? = null
            // Model choice goes in order: a match on the numeric id, then a match on the string
            // id, then the first model in the list. For example, a saved numeric id of 5 with no
            // model at 5.0 but a string id present falls through to the string match.
            run modelFound@{
                if (saved != null) {
                    val numericId = saved.numericModelId
                    if (numericId != null) {
                        // The saved numeric id is widened to Double because Model.numericId is
                        // compared as a Double.
                        val target = numericId.toDouble()
                        model = models.firstOrNull { (it as Model).numericId == target } as Model?
                        if (model != null) {
                            return@modelFound
                        }
                    }
                }
                val modelId = saved?.modelId
                if (saved != null && modelId != null) {
                    model = models.firstOrNull { (it as Model).id == modelId } as Model?
                } else {
                    // With no saved settings or no string id, the lookup resets to null so that
                    // the first model is used.
                    model = null
                }
                if (model == null) {
                    model = models.firstOrNull() as Model?
                }
            }
            val selected = model
            // The model selection is applied only when some model was found. With an empty model
            // list, the planned state is kept as it is.
            if (selected != null) {
                reduced = reducer.reduce(planned, SelectModelAction(selected)).state
            }
            // A saved style and a saved count are each applied only when present, on top of
            // whatever state the model selection produced.
            if (saved != null) {
                val styleText = saved.style
                if (styleText != null) {
                    val styled = reduced as SheetState
                    // A style object is built from the saved style text, with Int.MAX_VALUE, an
                    // empty string and true passed as given, and then applied through
                    // ApplyStyleAction.
                    val style = StyleFactory.create(Int.MAX_VALUE, styleText, "", true)
                    reduced = reducer.reduce(styled, ApplyStyleAction(style)).state
                }
                val count = saved.count
                if (count != null) {
                    // The saved count is converted with toInt before it is applied to the sheet.
                    val intValue = count.toInt()
                    reduced = reducer.reduce(reduced as SheetState, ApplyCountAction(intValue)).state
                }
            }
            // The prompt, then the balance, then CompleteInitAction are reduced in that order, and
            // only the final state is written to the store in a single update.
            store.update(
                reducer.reduce(
                    reducer.reduce(
                        reducer.reduce(reduced as SheetState, ApplyPromptAction(promptSettings)).state as SheetState,
                        ApplyBalanceAction(balance)
                    ).state as SheetState,
                    CompleteInitAction
                ).state as SheetState
            )
            val history = viewModel.history
            // Every spill is cleared before label 3, because after the latest-generation call only
            // the view model and the user fields are read.
            argOne = null
            spillTwo = null
            spillOne = null
            resumeLabel = 3
            // The latest generation is fetched from the history through runSafely. The result may
            // be null, and the gallery update below receives it either way.
            latest = SuspendCalls.runSafely(LatestGenerationBlock(history, null), this)
            if (latest === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // The gallery is updated even with a null result, so an empty or failed lookup still
        // reaches it.
        val generations = latest as GenerationResult?
        gallery.update(generations)
        val images = generations?.images
        // Only the first generated image, if any, becomes the gallery item passed to refresh.
        val firstImage = if (images != null) images.firstOrNull() as GeneratedImage? else null
        val item: GalleryItem?
        if (firstImage != null) {
            item = gallery.toItem(firstImage, null)
        } else {
            item = null
        }
        // The refreshed sheet state is built from the store state already updated above, the
        // gallery item and the user kept in argFour.
        return GenerationInfoSheetState.refresh(viewModel, viewModel.store.state, null, null, null, item, argFour as UserDetails?, 14)
    }

    /**
     * Returns a fresh worker for one run. It copies this instance's captures into a new object for
     * the same variant and stores value, the lambda receiver, in the field that body reads.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            0 -> GenerationWorker(
                argOne as Lifecycle,
                argTwo as Lifecycle.State,
                argThree as CoroutineScope,
                argFour as Function2<Any?, Any?, Any?>,
                completion
            )
            // Variants 1 and 2 take no receiver, so value is not stored.
            1 -> GenerationWorker(argThree as ExecutionRegistry, argFour as Set<Any?>, completion, 1)
            2 -> GenerationWorker(argThree as ExecutionRegistry, argFour as LinkedHashSet<Any?>, completion, 2)
            3 -> {
                val worker = GenerationWorker(
                    argOne as Channel<*>,
                    argTwo as ItemHandler,
                    argThree as PlaybackState,
                    argFour as PlaybackState,
                    completion
                )
                // The receiver scope goes into spillOne, which variant 3 reads as the scope for
                // launching item handlers.
                worker.spillOne = value
                worker
            }
            4 -> {
                val worker = GenerationWorker(
                    spillOne as GestureScope,
                    argOne as Function3<*, *, *, *>,
                    argTwo as Function1<*, *>,
                    argThree as Function1<*, *>,
                    argFour as Function1<*, *>,
                    completion
                )
                // In variant 4, spillTwo receives the scope that the gesture block is built with.
                worker.spillTwo = value
                worker
            }
            5 -> {
                val worker = GenerationWorker(argFour as GenerationInfoSheetState, completion)
                // In variant 5, argThree receives the scope that is later used to launch the
                // post-generation block.
                worker.argThree = value
                worker
            }
            6 -> {
                val worker = GenerationWorker(
                    argTwo as Generation,
                    argThree as GenerationInfoSheetState,
                    argFour as UserDetails?,
                    completion
                )
                // In variant 6, argOne receives the scope that starts the two async loaders.
                worker.argOne = value
                worker
            }
            7 -> {
                val worker = GenerationWorker(
                    spillOne as Ref.ObjectRef<Any?>,
                    argTwo as NetworkFetcher,
                    argThree as Ref.ObjectRef<Any?>,
                    argFour as NetworkRequest,
                    completion
                )
                // Variant 7 reads its receiver from argOne as the NetworkResponse to cache.
                worker.argOne = value
                worker
            }
            else -> {
                val worker = GenerationWorker(
                    spillTwo as Ref.ObjectRef<Any?>,
                    argOne as PlaybackController,
                    argTwo as LifecycleOwner,
                    argThree as PlayerLifecycleObserver,
                    argFour as View,
                    completion
                )
                // Variant 8 reads its receiver from spillOne as the scope that launches volume
                // collection.
                worker.spillOne = value
                worker
            }
        } as Continuation<Unit>
    }

    /**
     * Every variant does the same thing: create a fresh worker from the receiver p1 and the
     * continuation p2, then start it with a Unit result, so resumeLabel begins at 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> return (create(p1, p2 as Continuation<*>) as GenerationWorker).invokeSuspend(Result.success(Unit))
            1 -> return (create(p1, p2 as Continuation<*>) as GenerationWorker).invokeSuspend(Result.success(Unit))
            2 -> return (create(p1, p2 as Continuation<*>) as GenerationWorker).invokeSuspend(Result.success(Unit))
            3 -> return (create(p1, p2 as Continuation<*>) as GenerationWorker).invokeSuspend(Result.success(Unit))
            4 -> return (create(p1, p2 as Continuation<*>) as GenerationWorker).invokeSuspend(Result.success(Unit))
            5 -> return (create(p1, p2 as Continuation<*>) as GenerationWorker).invokeSuspend(Result.success(Unit))
            6 -> return (create(p1, p2 as Continuation<*>) as GenerationWorker).invokeSuspend(Result.success(Unit))
            7 -> return (create(p1, p2 as Continuation<*>) as GenerationWorker).invokeSuspend(Result.success(Unit))
            else -> return (create(p1, p2 as Continuation<*>) as GenerationWorker).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Dispatches to the body for variant and returns Unit, a body-specific result or
     * COROUTINE_SUSPENDED. The key default is the registry key for variants 1 and 2, and
     * contentType and fetchResult are used by variant 7.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var key = "blueprint-executions"
        var contentType: String? = null
        var fetchResult: Any? = null
        val done: Any = Unit
        when (variant) {
            0 -> {
                // Runs the block while the lifecycle is at least in the given state.
                val lifecycle = argOne as Lifecycle
                val label = resumeLabel
                val jobRef: Ref.ObjectRef<Any?>
                val observerRef: Ref.ObjectRef<Any?>
                var failure: Throwable? = null
                // Only label 0 registers the observer. Label 1 comes back once the observer
                // resumes the continuation, which happens after the owner reaches DESTROYED or the
                // outer job is cancelled.
                if (label == 0) {
                    result.getOrThrow()
                    // An already destroyed lifecycle returns without adding an observer, so the
                    // block is not run.
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        return done
                    }
                    // The refs let the observer publish the job it launches, and let this body
                    // find that job and the observer again during cleanup.
                    jobRef = Ref.ObjectRef()
                    observerRef = Ref.ObjectRef()
                    try {
                        val state = argTwo as Lifecycle.State
                        val scope = argThree as CoroutineScope
                        val block = argFour as Function2<Any?, Any?, Any?>
                        // The refs are spilled and label 1 set before suspending, so that cleanup
                        // can still reach them when the continuation resumes.
                        spillTwo = jobRef
                        spillOne = observerRef
                        resumeLabel = 1
                        // A cancellable continuation is used, so cancelling the surrounding
                        // coroutine resumes this body with an exception that then reaches the
                        // cleanup.
                        val continuation = CancellableContinuationImpl<Any?>(1, Interception.intercepted(this))
                        continuation.initCancellability()
                        // Enter and exit events come from the target state. For example, STARTED
                        // gives ON_START and ON_STOP, and RESUMED gives ON_RESUME and ON_PAUSE.
                        val startEvent = Lifecycle.Event.upTo(state)
                        val cancelEvent = Lifecycle.Event.downFrom(state)
                        // A new mutex is handed to the observer for use around each launch of the
                        // block.
                        val mutex = Mutex()
                        val observer = RepeatOnLifecycleObserver(startEvent, jobRef, scope, cancelEvent, continuation, mutex, block)
                        observerRef.element = observer
                        lifecycle.addObserver(observer)
                        // getResult normally returns COROUTINE_SUSPENDED here, because nothing has
                        // resumed the continuation yet.
                        val outcome = continuation.getResult()
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        // A failure is held instead of thrown, so the job cancellation and
                        // observer removal below still run.
                        failure = e
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    observerRef = spillOne as Ref.ObjectRef<Any?>
                    jobRef = spillTwo as Ref.ObjectRef<Any?>
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs after both paths: any job the observer launched is cancelled, and
                // the observer is removed from the lifecycle.
                val job = jobRef.element as Job?
                if (job != null) {
                    job.cancel(null)
                }
                val observer = observerRef.element as LifecycleObserver?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                // Only after cleanup is a captured failure, including a cancellation, rethrown to
                // the caller.
                if (failure != null) {
                    throw failure
                }
                return done
            }
            1 -> {
                // Adds the ids to the registry entry while holding its lock.
                val label = resumeLabel
                val ids: Set<Any?>
                // Variants 1 and 2 lock the registry's mutex and change the id set of the entry
                // stored under the key. Label 1 resumes once the lock is acquired.
                val registry: ExecutionRegistry
                val mutex: Mutex
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, the key, ids, registry and mutex are read back from the fields
                    // written before the lock call.
                    ids = argTwo as Set<Any?>
                    key = argOne as String
                    registry = spillOne as ExecutionRegistry
                    mutex = spillTwo as Mutex
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    registry = argThree as ExecutionRegistry
                    mutex = registry.mutex
                    ids = argFour as Set<Any?>
                    spillTwo = mutex
                    spillOne = registry
                    // The key is written to argOne, so the resumed call uses the same entry that
                    // label 0 would have used.
                    argOne = "blueprint-executions"
                    argTwo = ids
                    resumeLabel = 1
                    // Label 1 is set before lock, because lock may suspend and resume this body
                    // with the mutex already held.
                    if (mutex.lock(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                try {
                    // A missing entry, or an entry whose id set is null, is left unchanged. The
                    // new ids are not stored anywhere in that case.
                    val entry = registry.executions[key] as ExecutionEntry?
                    if (entry != null) {
                        val entryIds = entry.ids
                        if (entryIds != null) {
                            entryIds.addAll(ids)
                        }
                    }
                } finally {
                    // The mutex is released in finally, so an exception while updating the entry
                    // does not leave the registry locked.
                    mutex.unlock(null)
                }
                return done
            }
            2 -> {
                // Removes the ids from the registry entry and drops the entry once it is empty.
                val label = resumeLabel
                val ids: LinkedHashSet<Any?>
                val registry: ExecutionRegistry
                val mutex: Mutex
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ids = argTwo as LinkedHashSet<Any?>
                    key = argOne as String
                    registry = spillOne as ExecutionRegistry
                    mutex = spillTwo as Mutex
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // This setup mirrors variant 1: the registry, its mutex and the ids are
                    // spilled before the lock may suspend.
                    registry = argThree as ExecutionRegistry
                    mutex = registry.mutex
                    ids = argFour as LinkedHashSet<Any?>
                    spillTwo = mutex
                    spillOne = registry
                    argOne = "blueprint-executions"
                    argTwo = ids
                    resumeLabel = 1
                    if (mutex.lock(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                try {
                    val entry = registry.executions[key] as ExecutionEntry?
                    if (entry != null) {
                        val entryIds = entry.ids
                        // Removing the given ids can empty the set. For example, removing {a, b}
                        // from {a, b} empties it and drops the entry, while removing {a} leaves
                        // {b} and keeps the entry.
                        entryIds.removeAll(ids)
                        if (entryIds.isEmpty()) {
                            registry.remove(key)
                        }
                    }
                } finally {
                    // As in variant 1, unlocking in finally keeps the mutex from staying held if
                    // the removal throws.
                    mutex.unlock(null)
                }
                return done
            }
            3 -> {
                // Handles each received item, preferring the newest one already queued.
                val channel: ReceiveChannel<*> = argOne as Channel<*>
                // Receives items in a loop and launches one LatestValueBlock per item in the
                // receiver scope. The loop does not wait for each launched block. Label 1 resumes
                // after hasNext suspends.
                val label = resumeLabel
                val iterator: ChannelIterator<*>
                val scope: CoroutineScope
                var hasNext: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, the iterator and scope are restored, and the resumed value is the
                    // Boolean that hasNext produced.
                    iterator = spillTwo as ChannelIterator<*>
                    scope = spillOne as CoroutineScope
                    hasNext = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    scope = spillOne as CoroutineScope
                    iterator = channel.iterator()
                    spillOne = scope
                    spillTwo = iterator
                    resumeLabel = 1
                    // Label 1 and the spills are set first, because hasNext suspends whenever the
                    // channel is empty.
                    hasNext = iterator.hasNext(this)
                    if (hasNext === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The loop keeps going while hasNext answers at once. It ends with Unit once the
                // channel is closed and drained.
                do {
                    if (!(hasNext as Boolean)) {
                        return done
                    }
                    val received = iterator.next()
                    // One extra non-blocking receive replaces the item when another is already
                    // queued. For example, with x, y and z queued, x is dropped and y is handled,
                    // then z is handled on the next pass because nothing follows it.
                    val newest = ChannelResults.getOrNull(channel.tryReceive())
                    val item = if (newest == null) received else newest
                    val handler = argTwo as ItemHandler
                    val firstState = argThree as PlaybackState
                    val secondState = argFour as PlaybackState
                    // Each item is handled in its own launched coroutine, with the handler and
                    // both playback states captured from the constructor.
                    CoroutineBuilders.launch(scope, null, null, LatestValueBlock(item, handler, firstState, secondState, null, 4), 3)
                    spillOne = scope
                    spillTwo = iterator
                    resumeLabel = 1
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
            4 -> {
                // Runs gesture detection in the gesture scope with a block built from the four
                // callbacks and a fresh GestureState. Label 1 just finishes once detection
                // returns.
                val gestureScope = spillOne as GestureScope
                val label = resumeLabel
                var outcome: Any? = done
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resuming after detection rethrows any detection failure, and otherwise
                    // returns Unit.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = spillTwo as CoroutineScope
                    val gestureState = GestureState(gestureScope)
                    val onGesture = argOne as Function3<*, *, *, *>
                    val onStart = argTwo as Function1<*, *>
                    val onChange = argThree as Function1<*, *>
                    val onEnd = argFour as Function1<*, *>
                    val block = GestureBlock(scope, onGesture, onStart, onChange, onEnd, gestureState, null)
                    resumeLabel = 1
                    // Label 1 is set before detect, so a suspended detection resumes into the
                    // branch that only checks the result.
                    if (GestureDetector.detect(gestureScope, block, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            5 -> {
                // Starts a generation from the sheet, or opens the edit screen when no edit inputs are chosen.
                val viewModel = argFour as GenerationInfoSheetState
                val scope = argThree as CoroutineScope?
                val label = resumeLabel
                val noPreference = false
                var response: GenerationResponse? = null
                var latestUser: Any? = null
                var refreshedUserFlow: Any? = null
                var apiResult: Any? = null
                var source: GenerationSource? = null
                var editInputs: EditInputs? = null
                var preference: Any? = null
                var preferenceFlow: Any? = null
                var user: Any? = null
                var userFlow: Any? = null
                run startEventSent@{
                    run balanceRead@{
                        run refreshedUserRead@{
                            run tracked@{
                                run requested@{
                                    run inputsReady@{
                                        run preferenceRead@{
                                            run preferenceObserved@{
                                                run userRead@{
                                                    // Each label resumes by leaving the matching nested
                                                    // run block, so the code after that block continues
                                                    // from the step the suspension interrupted.
                                                    when (label) {
                                                        0 -> {
                                                            result.getOrThrow()
                                                            val users = viewModel.userRepository
                                                            argThree = scope
                                                            resumeLabel = 1
                                                            // The first user flow is requested with true, and
                                                            // the refreshed read after the API call uses false.
                                                            userFlow = users.userFlow(true, this)
                                                            if (userFlow === COROUTINE_SUSPENDED) {
                                                                return COROUTINE_SUSPENDED
                                                            }
                                                        }
                                                        1 -> {
                                                            userFlow = result.getOrThrow()
                                                        }
                                                        2 -> {
                                                            user = result.getOrThrow()
                                                            return@userRead
                                                        }
                                                        3 -> {
                                                            source = spillOne as GenerationSource
                                                            editInputs = spillTwo as EditInputs
                                                            preferenceFlow = result.getOrThrow()
                                                            return@preferenceObserved
                                                        }
                                                        4 -> {
                                                            source = spillOne as GenerationSource
                                                            editInputs = spillTwo as EditInputs
                                                            preference = result.getOrThrow()
                                                            return@preferenceRead
                                                        }
                                                        5, 6 -> {
                                                            result.getOrThrow()
                                                            // Labels 5 and 6 mean the screen built from the
                                                            // resolved edit inputs has been shown, which
                                                            // finishes this path with Unit.
                                                            return done
                                                        }
                                                        7, 8 -> {
                                                            result.getOrThrow()
                                                            // Labels 7 and 8 resume after the navigation that
                                                            // precedes a generation and continue to building the
                                                            // matrix inputs.
                                                            return@inputsReady
                                                        }
                                                        9 -> {
                                                            apiResult = try {
                                                                result.getOrThrow()
                                                            } catch (e: Throwable) {
                                                                // A failed API call clears the generating flag
                                                                // before rethrowing, so a later attempt can start.
                                                                viewModel.generating.set(false)
                                                                throw e
                                                            }
                                                            return@requested
                                                        }
                                                        10 -> {
                                                            response = spillOne as GenerationResponse
                                                            result.getOrThrow()
                                                            // Label 10 resumes after tracking, with the response
                                                            // restored from spillOne, and then sends the start
                                                            // effect.
                                                            return@tracked
                                                        }
                                                        11 -> {
                                                            response = spillOne as GenerationResponse
                                                            refreshedUserFlow = result.getOrThrow()
                                                            return@refreshedUserRead
                                                        }
                                                        12 -> {
                                                            response = spillOne as GenerationResponse
                                                            latestUser = result.getOrThrow()
                                                            return@balanceRead
                                                        }
                                                        13, 14 -> {
                                                            response = spillOne as GenerationResponse
                                                            result.getOrThrow()
                                                            return@startEventSent
                                                        }
                                                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                                    }
                                                    argThree = scope
                                                    resumeLabel = 2
                                                    // Only the first value of the user flow is used for
                                                    // the rest of this run.
                                                    user = FlowTerminals.first(userFlow as Flow<*>, this)
                                                    if (user === COROUTINE_SUSPENDED) {
                                                        return COROUTINE_SUSPENDED
                                                    }
                                                }
                                                val subscription = (user as UserDetails).subscription
                                                val store = viewModel.store
                                                val plan = PlanMapping.toPlan(subscription)
                                                val currentState = store.state
                                                // Edit inputs are resolved from the sheet's edit
                                                // options, its edit target and the user's plan. A
                                                // null result leads to the generation path below,
                                                // and a non-null result leads to building and
                                                // showing a screen instead.
                                                val resolved = EditInputResolver.resolve(currentState.editOptions, currentState.editTarget, plan)
                                                val selection: EditSelection?
                                                if (resolved != null) {
                                                    selection = EditSelection(resolved)
                                                } else {
                                                    selection = null
                                                }
                                                if (selection == null) {
                                                    // The generating flag is changed from false to true
                                                    // atomically. If it is already true, another
                                                    // generation is in progress and this call returns
                                                    // without navigating or requesting.
                                                    if (!viewModel.generating.compareAndSet(false, true)) {
                                                        return done
                                                    }
                                                    val navigator = viewModel.navigator
                                                    // The navigation below is built from ScreenUpdate(1)
                                                    // and its transition and runs before the request is
                                                    // made.
                                                    val update = ScreenUpdate(1)
                                                    val transition = TransitionBlock(3, null, 25)
                                                    val mutex = navigator.mutex
                                                    // When the context already carries an owner for the
                                                    // navigator mutex, the update is applied inline
                                                    // without taking the lock again. Otherwise it runs
                                                    // under withContext with a NavigatorLockElement.
                                                    if (LockOwners.find(mutex, context) != null) {
                                                        val currentScreen = navigator.current()
                                                        val target: Pair<Any?, Boolean>?
                                                        if (currentScreen is EditScreen) {
                                                            target = Pair(currentScreen, false)
                                                        } else if (currentScreen is ScreenStack) {
                                                            val top = currentScreen.top()
                                                            val editTop = top as? EditScreen
                                                            if (editTop != null) {
                                                                target = Pair(editTop, true)
                                                            } else {
                                                                target = null
                                                            }
                                                        } else {
                                                            target = null
                                                        }
                                                        val change: Pair<Any?, Any?>
                                                        if (target == null) {
                                                            change = Pair(currentScreen, null)
                                                        } else {
                                                            val previous = target.first as Screen
                                                            val nested = target.second
                                                            val next = update.invoke(previous) as Screen
                                                            // A nested target whose updated screen is a
                                                            // ChildScreen replaces only the stack's top.
                                                            // Otherwise the updated screen becomes the whole
                                                            // current screen.
                                                            val replacement = if (!nested
                                                                || currentScreen !is ScreenStack
                                                                || next !is ChildScreen
                                                            ) next else (currentScreen as ScreenStack).replaceTop(next as ChildScreen)
                                                            change = Pair(replacement, ScreenChange(previous, next))
                                                        }
                                                        val nextScreen = change.first as Screen
                                                        val screenChange = change.second as ScreenChange?
                                                        if (screenChange == null) {
                                                            return@inputsReady
                                                        }
                                                        navigator.set(nextScreen)
                                                        val from = screenChange.from
                                                        val to = screenChange.to
                                                        argThree = scope
                                                        spillTwo = null
                                                        spillOne = null
                                                        // The ScreenChange is kept in argOne across the
                                                        // transition call, and label 7 marks the resume
                                                        // point.
                                                        argOne = screenChange
                                                        resumeLabel = 7
                                                        transition.invoke(from, to, this)
                                                        if (done === COROUTINE_SUSPENDED) {
                                                            return COROUTINE_SUSPENDED
                                                        }
                                                        return@inputsReady
                                                    }
                                                    val lockElement = NavigatorLockElement(mutex)
                                                    // This locked path does the same update inside
                                                    // NavigatorUpdateBlock, and label 8 marks the resume
                                                    // point.
                                                    val block = NavigatorUpdateBlock(mutex, null, navigator, update, transition, 17)
                                                    argThree = scope
                                                    spillTwo = null
                                                    spillOne = null
                                                    resumeLabel = 8
                                                    if (CoroutineBuilders.withContext(lockElement, block, this) === COROUTINE_SUSPENDED) {
                                                        return COROUTINE_SUSPENDED
                                                    }
                                                    return@inputsReady
                                                }
                                                editInputs = selection.inputs
                                                // Resolved edit inputs are paired with this fixed
                                                // generation source for the screen built below.
                                                source = GenerationSource.PrireRoGenerate
                                                val preferences = viewModel.preferences
                                                argThree = null
                                                spillTwo = editInputs
                                                spillOne = source
                                                resumeLabel = 3
                                                // The inputs and source are spilled before each
                                                // preference call, so labels 3 and 4 can restore
                                                // them.
                                                preferenceFlow = preferences.observe(this)
                                                if (preferenceFlow === COROUTINE_SUSPENDED) {
                                                    return COROUTINE_SUSPENDED
                                                }
                                            }
                                            argThree = null
                                            spillTwo = editInputs
                                            spillOne = source
                                            resumeLabel = 4
                                            // firstOrNull gives null for an empty preference flow,
                                            // and the screen builder then receives false.
                                            preference = FlowTerminals.firstOrNull(preferenceFlow as Flow<*>, this)
                                            if (preference === COROUTINE_SUSPENDED) {
                                                return COROUTINE_SUSPENDED
                                            }
                                        }
                                        val flag = preference as Boolean?
                                        val screen = SheetActions.buildScreen(
                                            editInputs as EditInputs,
                                            source as GenerationSource,
                                            if (flag != null) flag else noPreference
                                        )
                                        val sheetNavigator = viewModel.navigator
                                        // This navigation sets the built screen and uses its own
                                        // transition. It follows the same inline-or-locked choice
                                        // as the generation path.
                                        val setter = ScreenSetter(11, screen)
                                        val editTransition = TransitionBlock(3, null, 24)
                                        val editMutex = sheetNavigator.mutex
                                        if (LockOwners.find(editMutex, context) != null) {
                                            val currentScreen = sheetNavigator.current()
                                            val target: Pair<Any?, Boolean>?
                                            if (currentScreen is EditScreen) {
                                                target = Pair(currentScreen, false)
                                            } else if (currentScreen is ScreenStack) {
                                                val top = currentScreen.top()
                                                val editTop = top as? EditScreen
                                                if (editTop != null) {
                                                    target = Pair(editTop, true)
                                                } else {
                                                    target = null
                                                }
                                            } else {
                                                target = null
                                            }
                                            val change: Pair<Any?, Any?>
                                            if (target == null) {
                                                change = Pair(currentScreen, null)
                                            } else {
                                                val previous = target.first as Screen
                                                val nested = target.second
                                                val next = setter.invoke(previous) as Screen
                                                val replacement = if (!nested
                                                    || currentScreen !is ScreenStack || next !is ChildScreen
                                                ) next else (currentScreen as ScreenStack).replaceTop(next as ChildScreen)
                                                change = Pair(replacement, ScreenChange(previous, next))
                                            }
                                            val nextScreen = change.first as Screen
                                            val screenChange = change.second as ScreenChange?
                                            if (screenChange == null) {
                                                // With no EditScreen to replace, nothing is shown
                                                // and the body ends with Unit.
                                                return done
                                            }
                                            sheetNavigator.set(nextScreen)
                                            val from = screenChange.from
                                            val to = screenChange.to
                                            argThree = null
                                            spillTwo = null
                                            spillOne = null
                                            argOne = null
                                            argTwo = screenChange
                                            resumeLabel = 5
                                            // Label 5 with the change kept in argTwo marks the
                                            // resume point after the edit transition.
                                            editTransition.invoke(from, to, this)
                                            if (done === COROUTINE_SUSPENDED) {
                                                return COROUTINE_SUSPENDED
                                            }
                                            return done
                                        }
                                        val lockElement = NavigatorLockElement(editMutex)
                                        val block = NavigatorUpdateBlock(editMutex, null, sheetNavigator, setter, editTransition, 16)
                                        argThree = null
                                        spillTwo = null
                                        spillOne = null
                                        // The locked variant of the edit-screen navigation resumes
                                        // at label 6, which also ends the body.
                                        resumeLabel = 6
                                        if (CoroutineBuilders.withContext(lockElement, block, this) === COROUTINE_SUSPENDED) {
                                            return COROUTINE_SUSPENDED
                                        }
                                        return done
                                    }
                                    // The request inputs come from the matrix configuration for
                                    // the current sheet state. With no configuration, the inputs
                                    // are null and the generation fails below.
                                    val matrixState = viewModel.store.state
                                    val config = MatrixConfigLookup.find(SheetReducer, matrixState)
                                    val inputs: ModelMatrixGenerationInputs?
                                    if (config == null) {
                                        inputs = null
                                    } else {
                                        val matrixInputs = config.inputsFor(matrixState)
                                        val request = matrixInputs.request
                                        val fields = config.fieldsFor(matrixState) as Iterable<*>
                                        // Keep only the fields that are not disabled for the current sheet.
                                        val visibleFields = fields.filter { field ->
                                            val matrixField = field as MatrixField
                                            // A field's own state in the sheet decides whether it
                                            // is visible. Without that state, the configuration
                                            // rules are evaluated for the field's key and value.
                                            val fieldState = matrixState.matrix.stateOf(matrixField)
                                            if (fieldState != null) {
                                                !fieldState.isDisabled()
                                            } else {
                                                !config.rules.evaluate(matrixField.key, matrixInputs, matrixField.value).disabled
                                            }
                                        }
                                        val visibleIds = visibleFields.map { (it as MatrixField).id }.toSet()
                                        val parameters = request.parameters
                                        // Parameters are kept when their key is a visible field
                                        // id, plus two keys kept in any case. For example,
                                        // {prompt, seed, prompt_enhance} with only prompt visible
                                        // becomes {prompt, prompt_enhance}.
                                        val kept = parameters.filter { (parameterKey, _) ->
                                            visibleIds.contains(parameterKey)
                                                || parameterKey == "prompt_enhance"
                                                || parameterKey == "omni_edit"
                                        }
                                        val guidances: Map<*, *>
                                        // Guidances are rebuilt from the sheet only when a field
                                        // with id guidances is visible, and are empty otherwise.
                                        if (visibleIds.contains("guidances")) {
                                            guidances = MatrixConfig.guidances(matrixState, true)
                                        } else {
                                            guidances = emptyMap<Any?, Any?>()
                                        }
                                        // Non-empty guidances overwrite any guidances entry left
                                        // from filtering, while empty ones remove the key, so the
                                        // request never carries an empty guidances map.
                                        val finalParameters = if (!guidances.isEmpty()) {
                                            kept + Pair("guidances", guidances)
                                        } else {
                                            kept - "guidances"
                                        }
                                        val model = request.model
                                        val team = request.team
                                        val isPublic = request.isPublic
                                        // The request keeps the original model, team and
                                        // visibility, and only its parameters are replaced by the
                                        // filtered map.
                                        val finalRequest = MatrixRequest(model, team, isPublic, finalParameters, null)
                                        inputs = MatrixInputs(finalRequest).toModelMatrixInputs()
                                        DebugLog.debug("Final omni MM inputs: " + inputs)
                                    }
                                    // Missing inputs clear the generating flag before throwing, so
                                    // the sheet is not left marked as generating.
                                    if (inputs == null) {
                                        viewModel.generating.set(false)
                                        val message = ErrorMessage(null as ErrorCause?)
                                        throw AppException(message)
                                    }
                                    val service = viewModel.service
                                    val model = inputs.model
                                    val teamId = inputs.teamId
                                    val collectionIds = inputs.collectionIds
                                    val isPublic = inputs.public
                                    val parameters = inputs.parameters
                                    // The API request is assembled field by field from the
                                    // converted inputs.
                                    val generationRequest = GenerationRequest(model, teamId, collectionIds, isPublic, parameters)
                                    argThree = scope
                                    spillTwo = null
                                    spillOne = null
                                    argOne = null
                                    resumeLabel = 9
                                    // Label 9 is set before the call, because a suspended call
                                    // resumes in the label 9 branch, which repeats the flag reset
                                    // on failure.
                                    apiResult = try {
                                        SuspendCalls.runSafely(ApiCallBlock(service, generationRequest, null, 25), this)
                                    } catch (e: Throwable) {
                                        viewModel.generating.set(false)
                                        throw e
                                    }
                                    if (apiResult === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                }
                                // The response is kept in spillOne from here on, because every
                                // later label restores it from there.
                                response = apiResult as GenerationResponse
                                val tracker = viewModel.tracker
                                val id = response.id
                                val mediaType = MediaType.IMAGE_OR_VIDEO
                                argThree = scope
                                spillTwo = null
                                spillOne = response
                                resumeLabel = 10
                                // The generation id is tracked for images or videos, and label 10
                                // marks the resume point after tracking.
                                tracker.track(id, mediaType)
                                if (done === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            // GenerationStarted is sent through the effects channel after tracking
                            // and before the user is refreshed.
                            viewModel.effects.send(GenerationStarted)
                            val users = viewModel.userRepository
                            argThree = scope
                            spillTwo = null
                            spillOne = response
                            resumeLabel = 11
                            // The user is read again after the request, so that the balance shown
                            // reflects tokens spent by this generation.
                            refreshedUserFlow = users.userFlow(false, this)
                            if (refreshedUserFlow === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        argThree = scope
                        spillTwo = null
                        spillOne = response
                        resumeLabel = 12
                        latestUser = FlowTerminals.first(refreshedUserFlow as Flow<*>, this)
                        if (latestUser === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val refreshedUser = latestUser as UserDetails
                    val store = viewModel.store
                    // The sheet's balance is replaced with the three token counts of the refreshed
                    // user.
                    val balance = TokenBalance(refreshedUser.apiTokens, refreshedUser.subscriptionTokens, refreshedUser.paidTokens)
                    SheetActions.dispatch(store, ApplyBalanceAction(balance))
                    val analytics = viewModel.analytics
                    val finalState = viewModel.store.state
                    val selectedModel = finalState.selectedModel
                    val matrix = finalState.matrix
                    val elements = finalState.elements as Iterable<*>
                    // Image elements are counted from the sheet's elements, and total adds one to
                    // that count. For example, two image elements give a total of 3, which is also
                    // the count sent in the event.
                    val imageElements = elements.count { (it as ElementEntry).content.kind is ImageElement }
                    val total = 1 + imageElements
                    // The image count is reported as 0 whenever the count field is disabled.
                    val imageCount = if (!matrix.countField.disabled) finalState.imageCount else 0
                    val specialSelection: Boolean
                    // When the model field is enabled, the flag means the quality is DEFAULT. When
                    // it is disabled, the flag is true only for a selected model with one fixed
                    // id, and it is false without a selected model.
                    if (!matrix.modelField.disabled) {
                        specialSelection = finalState.quality == Quality.DEFAULT
                    } else if (selectedModel != null) {
                        val info = selectedModel.info()
                        if (info != null && info.id == "28aeddf8-bd19-4803-80fc-79602d1a9989") {
                            specialSelection = true
                        } else {
                            specialSelection = false
                        }
                    } else {
                        specialSelection = false
                    }
                    val rawValue = selectedModel?.info()?.sdVersion?.rawValue
                    val modelId = selectedModel?.info()?.id
                    val modelName = if (selectedModel != null) selectedModel.name else null
                    val promptLength = finalState.prompt.length
                    // The analytics properties combine the model's version, id and name, the image
                    // count, the total and the prompt length, with the remaining flags and counts
                    // passed as fixed values.
                    val properties = GenerationProperties(
                        rawValue, modelId, modelName, false, false, imageCount, 0, false, false, 0, total,
                        specialSelection, false, false, promptLength
                    )
                    val trigger = GenerationTrigger.InitWithGenerated
                    analytics.track(GenerationEvent(properties, true, 0 + total, trigger))
                    // The generating flag is cleared after analytics and before the final
                    // navigation, so another generation may start while the screen is changing.
                    viewModel.generating.set(false)
                    val navigator = viewModel.navigator
                    // The final navigation uses ScreenUpdate(2) and its own transition, following
                    // the same inline-or-locked choice.
                    val update = ScreenUpdate(2)
                    val transition = TransitionBlock(3, null, 26)
                    val mutex = navigator.mutex
                    if (LockOwners.find(mutex, context) != null) {
                        val currentScreen = navigator.current()
                        val target: Pair<Any?, Boolean>?
                        if (currentScreen is EditScreen) {
                            target = Pair(currentScreen, false)
                        } else if (currentScreen is ScreenStack) {
                            val top = currentScreen.top()
                            val editTop = top as? EditScreen
                            if (editTop != null) {
                                target = Pair(editTop, true)
                            } else {
                                target = null
                            }
                        } else {
                            target = null
                        }
                        val change: Pair<Any?, Any?>
                        if (target == null) {
                            change = Pair(currentScreen, null)
                        } else {
                            val previous = target.first as Screen
                            val nested = target.second
                            val next = update.invoke(previous) as Screen
                            val replacement = if (!nested || currentScreen !is ScreenStack
                                || next !is ChildScreen
                            ) next else (currentScreen as ScreenStack).replaceTop(next as ChildScreen)
                            change = Pair(replacement, ScreenChange(previous, next))
                        }
                        val nextScreen = change.first as Screen
                        val screenChange = change.second as ScreenChange?
                        if (screenChange != null) {
                            navigator.set(nextScreen)
                            val from = screenChange.from
                            val to = screenChange.to
                            argThree = scope
                            spillTwo = null
                            spillOne = response
                            argOne = null
                            argTwo = null
                            resumeLabel = 13
                            transition.invoke(from, to, this)
                            if (done === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    } else {
                        val lockElement = NavigatorLockElement(mutex)
                        val block = NavigatorUpdateBlock(mutex, null, navigator, update, transition, 18)
                        argThree = scope
                        spillTwo = null
                        spillOne = response
                        resumeLabel = 14
                        if (CoroutineBuilders.withContext(lockElement, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // The post-generation block is launched in the receiver scope with the API
                // response and is not awaited, so this body returns Unit right after starting it.
                ScopeLauncher.launch(scope as CoroutineScope, null, PostGenerationBlock(viewModel, response, null, 17))
                return done
            }
            // Variant 6 runs in loadSheetState, which handles its own labels 0 to 3.
            6 -> return loadSheetState(result)
            7 -> {
                // Writes the network response to the disk cache, falling back to the response body.
                val cacheResponseRef = argThree as Ref.ObjectRef<Any?>
                // Writes the response to the disk cache. A snapshot written there becomes the
                // fetch result, and without one the response body is read into memory. Label 1
                // resumes after the cache write and label 2 after the body read.
                val snapshotRef = spillOne as Ref.ObjectRef<Any?>
                val fetcher = argTwo as NetworkFetcher
                val url = fetcher.url
                val label = resumeLabel
                val response: NetworkResponse
                var bodyResult: Any? = null
                run bodyRead@{
                    val targetRef: Ref.ObjectRef<Any?>
                    val written: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            response = argOne as NetworkResponse
                            bodyResult = result.getOrThrow()
                            return@bodyRead
                        }
                        targetRef = spillTwo as Ref.ObjectRef<Any?>
                        response = argOne as NetworkResponse
                        written = result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        response = argOne as NetworkResponse
                        val snapshot = snapshotRef.element as DiskCacheSnapshot?
                        val cacheResponse = cacheResponseRef.element as NetworkResponse?
                        argOne = response
                        spillTwo = snapshotRef
                        resumeLabel = 1
                        // The existing snapshot and cached response are passed along with the new
                        // response. Label 1 and the spilled snapshot ref let a suspended write
                        // finish in the label 1 branch.
                        written = NetworkFetcher.writeToDiskCache(fetcher, snapshot, cacheResponse, response, this)
                        if (written === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        targetRef = snapshotRef
                    }
                    // On both paths, targetRef is the snapshot ref, so the written snapshot,
                    // possibly null, replaces the old one.
                    targetRef.element = written
                    val snapshot = snapshotRef.element
                    if (snapshot != null) {
                        // The cached response is replaced by the one read back from the new
                        // snapshot, so its headers decide the content type below.
                        cacheResponseRef.element = fetcher.toNetworkResponseOrNull(snapshot as DiskCacheSnapshot)
                        val current = snapshotRef.element
                        val source = fetcher.toImageSource(current!! as DiskCacheSnapshot)
                        val cached = cacheResponseRef.element as NetworkResponse?
                        if (cached != null) {
                            val headers = cached.headers
                            if (headers != null) {
                                // The content type stays null when there is no cached response or
                                // it has no headers.
                                contentType = headers.contentType()
                                fetchResult = contentType
                            }
                        }
                        // The MIME type is worked out from the URL together with the cached
                        // content type, which may be null.
                        val mimeType = NetworkFetcher.getMimeType(url, contentType)
                        val dataSource = DataSource.NETWORK
                        return SourceFetchResult(source, mimeType, dataSource)
                    }
                    val body = response.body
                    // Without a snapshot and without a body there is nothing to return, so this
                    // throws.
                    if (body == null) {
                        throw IllegalStateException("body == null")
                    }
                    argOne = response
                    spillTwo = null
                    resumeLabel = 2
                    // Label 2 is set before reading the body, and the response is kept in argOne
                    // for the code that runs after a resume.
                    bodyResult = SuspendCalls.readBuffer(body, this)
                    if (bodyResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val buffer = bodyResult as Buffer
                // Only a non-empty buffer becomes an in-memory image source. For an empty body,
                // fetchResult stays null and null is returned.
                if (buffer.size > 0L) {
                    val fileSystem = fetcher.fileSystem()
                    val source = BufferImageSource(buffer, fileSystem, null)
                    val mimeType = NetworkFetcher.getMimeType(url, response.headers.contentType())
                    val dataSource = DataSource.NETWORK
                    fetchResult = SourceFetchResult(source, mimeType, dataSource)
                }
                return fetchResult
            }
            else -> {
                // Follows the system volume while the playback task runs, then unregisters the observer.
                val observer = argThree as PlayerLifecycleObserver
                val owner = argTwo as LifecycleOwner
                val label = resumeLabel
                var volumeJob: Job? = null
                var failure: Throwable? = null
                if (label == 0) {
                    result.getOrThrow()
                    val scope = spillOne as CoroutineScope
                    volumeJob = null
                    try {
                        // With no player handle in the ref, no volume is set and no collector is
                        // launched, but playback still runs.
                        val handle = (spillTwo as Ref.ObjectRef<Any?>).element as PlayerHandle?
                        if (handle != null) {
                            val volume = VolumeFlows.systemVolume((argFour as View).context.applicationContext)
                            // The player's volume is set to the current system level before
                            // collection starts, so it matches from the start rather than after
                            // the first change.
                            val level = (volume.value as Number).toFloat()
                            handle.player.setVolume(level)
                            volumeJob = CoroutineBuilders.launch(scope, null, null, VolumeCollectBlock(volume, handle, null, 21), 3)
                        } else {
                            volumeJob = null
                        }
                        val controller = argOne as PlaybackController
                        // The volume job is spilled before label 1, so the resume path can still
                        // cancel it.
                        spillOne = volumeJob
                        resumeLabel = 1
                        val task = PlaybackTask(controller, null)
                        // A playback element read from this coroutine's context is passed to the
                        // task block run under the controller's call context.
                        val element = PlaybackContexts.fromContext(context)
                        var outcome = CoroutineBuilders.withContext(
                            controller.callContext,
                            ContextSwitchBlock(controller, task, element, null, 16),
                            this
                        )
                        // Any non-suspended outcome becomes Unit, so only an actual suspension
                        // returns early.
                        if (outcome !== COROUTINE_SUSPENDED) {
                            outcome = done
                        }
                        if ((if (outcome !== COROUTINE_SUSPENDED) done else outcome) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        // A failure is held so that the volume job is cancelled and the observer
                        // removed before it is rethrown.
                        failure = e
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    volumeJob = spillOne as Job?
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs after both paths: the collector stops and the observer is removed
                // from the owner's lifecycle.
                if (volumeJob != null) {
                    volumeJob.cancel(null)
                }
                owner.lifecycle.removeObserver(observer)
                if (failure != null) {
                    // A captured failure, including a cancellation, is rethrown only after cleanup
                    // has finished.
                    throw failure
                }
                return done
            }
        }
    }

    /**
     * Serves both registry variants, where variant 1 adds the ids and variant 2 removes them. The
     * caller passes the variant, and the cast in create expects a LinkedHashSet for variant 2.
     */
    constructor(registry: ExecutionRegistry, ids: Set<Any?>, continuation: Continuation<*>?, variant: Int) :
        super(2, continuation as Continuation<Any?>?) {
        this.variant = variant
        argThree = registry
        argFour = ids
    }

    /**
     * Builds the variant 3 body, which consumes channel and hands each chosen item to handler
     * together with both playback states.
     */
    constructor(
        channel: Channel<*>,
        handler: ItemHandler,
        firstState: PlaybackState,
        secondState: PlaybackState,
        continuation: Continuation<*>?
    ) : super(2, continuation as Continuation<Any?>?) {
        variant = 3
        argOne = channel
        argTwo = handler
        argThree = firstState
        argFour = secondState
    }

    /**
     * Builds the variant 8 body. The handle ref goes into spillTwo, which the else branch of
     * create reads when copying.
     */
    constructor(
        handleRef: Ref.ObjectRef<Any?>,
        controller: PlaybackController,
        owner: LifecycleOwner,
        observer: PlayerLifecycleObserver,
        view: View,
        continuation: Continuation<*>?
    ) : super(2, continuation as Continuation<Any?>?) {
        variant = 8
        spillTwo = handleRef
        argOne = controller
        argTwo = owner
        argThree = observer
        argFour = view
    }

    /**
     * Builds the variant 7 body. The snapshot ref goes into spillOne, and the request stored in
     * argFour is not read by the body.
     */
    constructor(
        snapshotRef: Ref.ObjectRef<Any?>,
        fetcher: NetworkFetcher,
        cacheResponseRef: Ref.ObjectRef<Any?>,
        request: NetworkRequest,
        continuation: Continuation<*>?
    ) : super(2, continuation as Continuation<Any?>?) {
        variant = 7
        spillOne = snapshotRef
        argTwo = fetcher
        argThree = cacheResponseRef
        argFour = request
    }

    /**
     * Builds the variant 5 body, keeping only the view model. The receiver scope is supplied later
     * by create.
     */
    constructor(viewModel: GenerationInfoSheetState, continuation: Continuation<*>?) :
        super(2, continuation as Continuation<Any?>?) {
        variant = 5
        argFour = viewModel
    }

    /**
     * Builds the variant 4 body. The gesture scope goes into spillOne, and the four callbacks go
     * into the arg fields.
     */
    constructor(
        gestureScope: GestureScope,
        onGesture: Function3<*, *, *, *>,
        onStart: Function1<*, *>,
        onChange: Function1<*, *>,
        onEnd: Function1<*, *>,
        continuation: Continuation<*>?
    ) : super(2, continuation as Continuation<Any?>?) {
        variant = 4
        spillOne = gestureScope
        argOne = onGesture
        argTwo = onStart
        argThree = onChange
        argFour = onEnd
    }

    /**
     * Builds the variant 6 body from the generation, the view model and an optional user. The
     * scope arrives later through create.
     */
    constructor(
        generation: Generation,
        viewModel: GenerationInfoSheetState,
        user: UserDetails?,
        continuation: Continuation<*>?
    ) : super(2, continuation as Continuation<Any?>?) {
        variant = 6
        argTwo = generation
        argThree = viewModel
        argFour = user
    }
}
