/*
 * Runs one of thirty small coroutine bodies chosen by caseIndex, each bound to the one or two
 * objects it captured. The bodies cover screen and form state updates, media probing and saving,
 * upload error handling, thumbnail prefetching, model cache warming and an in-app message request.
 * A caller fills capturedValue and argument. invoke then calls create to build a fresh instance
 * for the same case, sometimes replacing capturedValue with the invocation's value, and runs
 * invokeSuspend on that copy. invokeSuspend switches on caseIndex and either does the work inline
 * or hands it to a private helper that reads the same two fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.blueprint.video

import ai.leonardo.leonardo.R
import android.app.Activity
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.MediaStore
import android.view.View
import app.account.UserPlan
import app.account.tasks.PlanTask
import app.blueprint.ui.VideoStep
import app.build.BuildInfo
import app.build.KnownBuild
import app.common.PresetSections
import app.common.SafeLaunch
import app.concurrency.SingleFlightRunner
import app.concurrency.SingleFlightTask
import app.config.ImageConfigLoader
import app.coroutine.VideoConfigLoader
import app.engagement.MediaSaver
import app.engagement.SaveCoordinator
import app.error2.AppException
import app.error.DetailedError
import app.feed.FeedViewModel
import app.form.FormState
import app.form.FormViewModel
import app.form.QueryChanged
import app.form.input.FieldSelection
import app.handlers.FailureHandler
import app.home.HomeReady
import app.home.HomeUiState
import app.home.HomeViewModel
import app.home.OpenBlueprintsDestination
import app.home.OpenDestination
import app.jobs.UploadRecoveryJob
import app.jsonschema.SchemaRegistries
import app.lifecycle.LifecycleSignal
import app.lifecycle.Paused
import app.lifecycle.Resumed
import app.media.MediaItem
import app.media.duration.VideoDuration
import app.media.probe.VideoDurationProbe
import app.media.probe.VideoFileProbe
import app.media4.VideoMetadata
import app.models.ModelConfiguration
import app.models.image.ImageModelConfiguration
import app.models.video.VideoModelConfiguration
import app.navigation2.BlueprintsGraph
import app.navigation2.BlueprintsGraph.INSTANCE as BlueprintsGraph
import app.navigation.screens.ScreenStack
import app.navigation.screens.ScreenState
import app.picker.RecentUpload
import app.picker.IxdaVikPickerContentState
import app.picker.IxdaVikPickerViewModel
import app.playback.PlayerController
import app.playback.PlayerEvent
import app.prefetch.PrefetchRequest
import app.dispatch4.PresetSelectionViewModel
import app.presets.filter.PresetFilter
import app.presets.keys.PresetSectionKeys
import app.prompts.PromptGate
import app.share.ShareSelected
import app.billing4.ShareTarget
import app.state.ScreenTransition
import app.state.values.MutableValue
import app.transitions.SharedTransitionEntry
import app.transitions.SharedTransitionTracker
import app.ui.common.ErrorText
import app.ui.common.HomeFlags
import app.ui.errors.ErrorTextMapper
import app.upload.ModerationFailureTask
import app.moderation.codes.NavigateBack
import app.moderation.codes.NavigateUp
import app.upload.UploadProgressViewModel
import app.upload.VideoUploadViewModel
import app.error3.PipelineError
import app.upload.failure.UploadFailureKind
import app.upload.messages.GenericUploadError
import app.state5.VideoUploadFailedState
import app.upload.validation.DurationTooLong
import app.media.rules.DurationTooShort
import app.media.rules.FileTooLarge
import app.upload.validation.InvalidFrameRate
import app.upload.validation.OtherValidationError
import app.upload.validation.UnsupportedCodec
import app.upload.validation.UnsupportedContainer
import app.upload.validation.UnsupportedResolution
import app.upload.validation.UploadValidationError
import app.caldaza.CloseTrimmer
import app.caldaza.VideoGenerationState
import app.caldaza.VideoGenerationViewModel
import app.caldaza.args.PresetScreenArgs
import app.caldaza.args.TrimResult
import app.caldaza.events.GenerationSettings
import app.caldaza.events.TrimConfirmed
import com.google.android.gms.internal.play_billing_eap.d1_2
import io.ktor.utils.io.s_2
import kotlinx.coroutines.CoroutineScope
import app.shared.a0_2
import py.f0_2
import py.i1_2
import sa.e_2
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.reflect.KFunction
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds two slots whose types depend on caseIndex. Every branch casts them back, so a mismatched
 * pair fails with ClassCastException at the first cast in create or invokeSuspend.
 */
class SuspendMediaTask(
    var capturedValue: Any?,
    val argument: Any?,
    continuation: Continuation<*>?,
    val caseIndex: Int,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Used by create for cases whose first slot is the coroutine's own input: capturedValue starts
     * null and is filled right after construction.
     */
    constructor(argument: Any?, continuation: Continuation<*>?, caseIndex: Int) :
        this(null, argument, continuation, caseIndex)

    /**
     * Requires capturedValue to be on.a_2 and argument an Activity. When client.s() is false it
     * logs and returns a0_2.h, and when client.o is false it logs and returns a0_2.n. Otherwise it
     * packs the request into a Bundle, hands the work to on.a_2.e and returns a0_2.g without
     * waiting for that work.
     */
    private fun showInAppMessage(result: Result<Any?>): Any? {
        val client = capturedValue as on.a_2
        val activity = argument as Activity
        // A mutable ArrayList is built because Bundle.putIntegerArrayList takes an ArrayList of
        // Integer.
        val categoryIds = arrayListOf(2)
        val listener = of.k_2(1)
        if (!client.s()) {
            d1_2.h(
                "BillingClient",
                "Service disconnected."
            )
            return a0_2.h
        }
        val inAppMessagesSupported = client.o
        if (!inAppMessagesSupported) {
            d1_2.h(
                "BillingClient",
                "Current client doesn't support showing in-app messages."
            )
            return a0_2.n
        }
        // The activity's content view supplies both the window token and its on-screen bounds;
        // getGlobalVisibleRect fills rect in place, so rect is only read after that call.
        val view = activity.findViewById(android.R.id.content) as View
        val windowToken: IBinder? = view.windowToken
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        val extras = Bundle().apply {
            putBinder("KEY_WINDOW_TOKEN", windowToken)
            putInt("KEY_DIMEN_LEFT", rect.left)
            putInt("KEY_DIMEN_TOP", rect.top)
            putInt("KEY_DIMEN_RIGHT", rect.right)
            putInt("KEY_DIMEN_BOTTOM", rect.bottom)
            putString("playBillingLibraryVersion", client.c)
            val wrapperVersion = client.d
            // The wrapper version key is written only when client.d is non-null, so the bundle
            // never carries a null string under that key.
            if (wrapperVersion != null) {
                putString("playBillingLibraryWrapperVersion", wrapperVersion)
            }
            putIntegerArrayList("KEY_CATEGORY_IDS", categoryIds)
        }
        val handler = client.e
        // listener reaches on.o_2 only through callback, which is built with the same handler that
        // on.a_2.e receives.
        val callback = on.q_2(client, handler, listener)
        // on.a_2.e gets the task, 5000L, null, the client's handler and client.d(); this method
        // ignores whatever that call returns.
        on.a_2.e(
            on.o_2(
                client,
                extras,
                activity,
                callback
            ), 5000L, null, handler, client.d()
        )
        return a0_2.g
    }

    /**
     * Registers the schemas in the shared registry before building ModelConfiguration, so the
     * configuration is created against a registry that already holds them; loader.capabilities is
     * the only value taken from the loader.
     */
    private fun warmImageModelCaches(result: Result<Any?>): Any? {
        val loader = capturedValue as ImageConfigLoader
        val schemas = argument as List<*>
        val registry = SchemaRegistries.shared()
        registry.store.registerAll(schemas)
        val forest = Timber.a
        forest.a("Schemas registered")
        forest.a("Creating ModelConfiguration")
        val modelConfig = ModelConfiguration(schemas, registry, loader.capabilities)
        forest.a("Creating ImageModelConfiguration")
        val imageConfig = ImageModelConfiguration(modelConfig)
        // Any exception from load or the cache read is logged and swallowed, and imageConfig is
        // returned either way, so callers get a configuration even when warming fails.
        try {
            modelConfig.load()
            // Reads the cached image models once they are loaded
            modelConfig.imageModelCache?.second as List<*>?
            return imageConfig
        } catch (e: Exception) {
            Timber.a.b(e, "Couldn't warm image model caches")
            return imageConfig
        }
    }

    /**
     * Follows the same sequence as warmImageModelCaches for video, without the progress log lines.
     * Failures are logged and videoConfig is still returned.
     */
    private fun warmVideoModelCaches(result: Result<Any?>): Any? {
        val loader = capturedValue as VideoConfigLoader
        val schemas = argument as List<*>
        val registry = SchemaRegistries.shared()
        registry.store.registerAll(schemas)
        val modelConfig = ModelConfiguration(schemas, registry, loader.capabilities)
        val videoConfig = VideoModelConfiguration(modelConfig)
        try {
            modelConfig.load()
            // Reads the cached video models once they are loaded
            modelConfig.videoModelCache?.second as List<*>?
            return videoConfig
        } catch (e: Exception) {
            Timber.a.b(e, "Couldn't warm video model caches")
            return videoConfig
        }
    }

    /**
     * Builds PlanTask for the captured plan and passes it with the captured scope to f0_2.e;
     * whatever that call returns becomes this case's result.
     */
    private fun launchInScope(result: Result<Any?>): Any? {
        val s = capturedValue as CoroutineScope
        val action = argument as UserPlan
        return f0_2.e(s, null, null, PlanTask(action, null, 5), 3)
    }

    /**
     * Returns true only when both builds are KnownBuild and the captured number is not greater.
     * For example, 12 against 15 or 15 against 15 gives true, and 15 against 12 gives false.
     * Either side not being KnownBuild gives false.
     */
    private fun compareVersions(result: Result<Any?>): Any? {
        val state = capturedValue as BuildInfo
        return state is KnownBuild && argument is KnownBuild && state.number <= argument.number
    }

    /**
     * Copies the settings' selection into the MutableValue and returns Unit; nothing is read back.
     */
    private fun copyStateValue(result: Result<Any?>): Any? {
        val state = capturedValue as GenerationSettings
        val s = argument as MutableValue
        s.value = state.selection
        return Unit
    }

    /**
     * Turns every MediaItem into a PrefetchRequest keyed by its url and enqueues the whole batch
     * in one call, even when the batch is empty. A size is attached only when the view model has a
     * thumbnailSize.
     */
    private fun buildStickerSizes(result: Result<Any?>): Any? {
        val items = capturedValue as List<*>
        val target = argument as FeedViewModel
        // Capacity is preset to items.size since each item yields exactly one request.
        val list = ArrayList<PrefetchRequest>(items.size)
        for (item in items as Iterable<MediaItem>) {
            val thumbnailSize = target.thumbnailSize
            val size: e_2? = if (thumbnailSize != null) {
                // thumbnailSize is truncated to an Int before becoming the width, so 300.7 becomes
                // 300. The height is the width divided by the item's aspect ratio, so 300 at ratio
                // 1.5 gives 200.
                val intValue = thumbnailSize.toInt()
                val aspectRatio = item.dimensions.aspectRatio()
                val f1 = intValue.toFloat()
                // Packs the width and the height floats into one long
                val l2 = java.lang.Float.floatToRawIntBits(f1).toLong()
                // Width bits go to the upper 32 bits and height bits to the lower 32; the mask
                // stops a set top bit of the height from sign-extending over the width half.
                val l3 = (java.lang.Float.floatToRawIntBits(f1 / aspectRatio).toLong() and 0xffffffffL) or (l2 shl 32)
                e_2(l3)
            } else {
                null
            }
            // When thumbnailSize is null the request is still added, carrying a null size.
            list.add(PrefetchRequest(item.url, size))
        }
        target.prefetcher.enqueue(list)
        return Unit
    }

    /**
     * Builds a fresh instance for the same caseIndex, so each invocation runs on its own copy.
     * Eleven cases (3, 5, 9, 10, 15, 17, 18, 19, 20, 25, 26) take the invocation's value as their
     * new capturedValue. The rest copy both slots and ignore value. Any caseIndex outside 0 to 28
     * becomes 29, the PromptGate case.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> SuspendMediaTask(capturedValue as ImageItem, argument as VideoStep, completion, 0)
            1 -> SuspendMediaTask(capturedValue as SharedTransitionTracker, argument as SharedTransitionEntry, completion, 1)
            2 -> SuspendMediaTask(capturedValue as FormViewModel, argument as String, completion, 2)
            // value is assigned after construction because the secondary constructor has no slot
            // for it; every .also branch below follows the same pattern.
            3 -> SuspendMediaTask(argument as FormViewModel, completion, 3).also { it.capturedValue = value }
            4 -> SuspendMediaTask(capturedValue as PresetSelectionViewModel, argument as PresetScreenArgs, completion, 4)
            5 -> SuspendMediaTask(argument as SingleFlightRunner, completion, 5).also { it.capturedValue = value }
            6 -> SuspendMediaTask(capturedValue as String, argument as VideoFileProbe, completion, 6)
            7 -> SuspendMediaTask(capturedValue as String, argument as VideoDurationProbe, completion, 7)
            8 -> SuspendMediaTask(capturedValue as ArrayList<*>, argument as IxdaVikPickerViewModel, completion, 8)
            9 -> SuspendMediaTask(argument as IxdaVikPickerViewModel, completion, 9).also { it.capturedValue = value }
            10 -> SuspendMediaTask(argument as PlayerController, completion, 10).also { it.capturedValue = value }
            11 -> SuspendMediaTask(capturedValue as KFunction<*>, argument as ShareTarget, completion, 11)
            12 -> SuspendMediaTask(capturedValue as HomeUiState, argument as HomeFlags, completion, 12)
            13 -> SuspendMediaTask(capturedValue as List<*>, argument as HomeViewModel, completion, 13)
            14 -> SuspendMediaTask(capturedValue as HomeReady, argument as HomeViewModel, completion, 14)
            15 -> SuspendMediaTask(argument as SaveCoordinator, completion, 15).also { it.capturedValue = value }
            16 -> SuspendMediaTask(capturedValue as MediaSaver, argument as File, completion, 16)
            17 -> SuspendMediaTask(argument as UploadProgressViewModel, completion, 17).also { it.capturedValue = value }
            18 -> SuspendMediaTask(argument as VideoUploadViewModel, completion, 18).also { it.capturedValue = value }
            19 -> SuspendMediaTask(argument as s_2, completion, 19).also { it.capturedValue = value }
            20 -> SuspendMediaTask(argument as Activity, completion, 20).also { it.capturedValue = value }
            21 -> SuspendMediaTask(capturedValue as VideoGenerationViewModel, argument as TrimResult, completion, 21)
            22 -> SuspendMediaTask(capturedValue as VideoGenerationViewModel, argument as VideoGenerationState, completion, 22)
            23 -> SuspendMediaTask(capturedValue as ImageConfigLoader, argument as List<*>, completion, 23)
            24 -> SuspendMediaTask(capturedValue as VideoConfigLoader, argument as List<*>, completion, 24)
            25 -> SuspendMediaTask(argument as UserPlan, completion, 25).also { it.capturedValue = value }
            26 -> SuspendMediaTask(argument as BuildInfo, completion, 26).also { it.capturedValue = value }
            27 -> SuspendMediaTask(capturedValue as GenerationSettings, argument as MutableValue, completion, 27)
            28 -> SuspendMediaTask(capturedValue as List<*>, argument as FeedViewModel, completion, 28)
            else -> SuspendMediaTask(capturedValue as PromptGate, argument as Function0<*>, completion, 29)
        }
    }

    /**
     * Always runs the body on the copy made by create, never on this instance. The eleven listed
     * cases return the body's result, such as the VideoMetadata of case 6 or the Boolean of case
     * 5; every other case discards it and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        val task = create(p1, p2) as SuspendMediaTask
        return when (caseIndex) {
            4, 5, 6, 7, 16, 19, 20, 23, 24, 25, 26 -> task.invokeSuspend(Result.success(Unit))
            else -> {
                task.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * Dispatches on caseIndex; each branch casts the two slots to the types create gave them, so
     * this must only run on an instance built for the matching case.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                // screenFlow is changed with a compare-and-set loop instead of a plain assignment,
                // so a concurrent write between the read and the set causes a retry instead of
                // being lost.
                val item = capturedValue as ImageItem
                val step = argument as VideoStep
                val entries = step.entries
                val label = step.title
                val stateFlow = item.navigator.screenFlow
                var expected: ScreenState
                var updated: ScreenState
                var transition: ScreenTransition?
                // Swaps the step screen, whether it is the state itself or the top of a stack
                do {
                    // Each attempt re-reads the current value so the replacement is built from the
                    // latest screen.
                    expected = stateFlow.value
                    updated = expected
                    // The Boolean in match records whether the StepScreen came from the top of a
                    // stack, which decides below whether the stack is rebuilt or the state
                    // replaced.
                    val match: Pair<ScreenState, Boolean>? = if (updated is StepScreen) {
                        Pair(updated, false)
                    } else if (updated is ScreenStack) {
                        val top = updated.top() as? StepScreen
                        if (top != null) Pair(top, true) else null
                    } else {
                        null
                    }
                    val next: Pair<Any?, ScreenTransition?> = if (match == null) {
                        Pair(updated, null)
                    } else {
                        val previous = match.first
                        val nested = match.second
                        previous as StepScreen
                        val reference = step.reference
                        // The replacement kind is chosen in priority order: a non-null reference
                        // wins, then a non-empty entry list, then a plain screen. A step with both
                        // a reference and entries gets ReferenceStepScreen.
                        val replacement: StepScreen = if (reference != null) {
                            ReferenceStepScreen(4, label, reference, item.embedded)
                        } else if (!entries.isEmpty()) {
                            MultiEntryStepScreen(step.title, step.description, entries, item.embedded, 24)
                        } else {
                            PlainStepScreen(4, label, step.description, item.embedded)
                        }
                        // For a stack [A, S] with S on top, the result is [A, replacement] through
                        // withTop; a bare StepScreen is replaced outright.
                        val newState = if (!nested || updated !is ScreenStack) replacement
                        else updated.withTop(replacement)
                        Pair(newState, ScreenTransition(previous, replacement))
                    }
                    val candidate = next.first as ScreenState
                    transition = next.second
                    // When no StepScreen was found, updated stays equal to expected, so
                    // compareAndSet writes back the same value and the loop ends with no visible
                    // change.
                    if (transition != null) {
                        updated = candidate
                    }
                } while (!stateFlow.compareAndSet(expected, updated))
                // currentStep is set only after the compare-and-set succeeded, and it is set even
                // when no StepScreen was present.
                item.currentStep = step
                return Unit
            }

            1 -> {
                val l = capturedValue as SharedTransitionTracker
                // The shared key for the generate button is dropped only once no transition
                // entries remain active; while any is active it stays registered.
                if (l.activeEntries().isEmpty()) {
                    l.host.sharedKeys.remove("sharedContentStateKeyGenerateButton")
                }
                return Unit
            }

            2 -> {
                val l = capturedValue as FormViewModel
                // Each query string is forwarded as one QueryChanged action, with no filtering or
                // deduplication here.
                l.onAction(QueryChanged(argument as String))
                return Unit
            }

            3 -> {
                // capturedValue is the selection that create stored from the invocation's value.
                val l = capturedValue as FieldSelection
                val a0 = argument as FormViewModel
                val m0 = a0.state
                val t0 = m0.current() as? FormState
                // When the current state is not a FormState, nothing is updated and the selection
                // is dropped.
                if (t0 != null) {
                    val options = t0.options
                    // resolveFields receives true only when options exists and is enabled; null
                    // options counts as disabled.
                    m0.update(
                        FormState.copyWith(
                            t0, null, false, FormViewModel.resolveFields(
                                a0,
                                options != null && options.enabled, l.value
                            ), l.value, 7
                        )
                    )
                }
                return Unit
            }

            4 -> {
                val present = (capturedValue as PresetSelectionViewModel).presets
                val l = capturedValue as PresetSelectionViewModel
                val c0 = argument as PresetScreenArgs
                val p1 = c0.pinnedPresetIds
                // pinnedPresetIds falls back to an empty list when null. selectedTagIds is turned
                // into a set, so duplicate tag ids collapse into one.
                val initialTagIds = p1 ?: emptyList()
                val tagFilterIds = c0.selectedTagIds.toSet()
                // presetRequiresUpgrade is passed as a function reference bound to the same view
                // model; the built sections are this case's result and are returned through
                // invoke.
                return PresetSections.build(
                    present,
                    l::presetRequiresUpgrade,
                    null,
                    PresetSectionKeys(29),
                    PresetFilter(tagFilterIds, initialTagIds),
                    2
                )
            }

            5 -> {
                val scope = capturedValue as CoroutineScope
                val h = argument as SingleFlightRunner
                // The previous job is taken out and the slot cleared in one atomic step, and that
                // job is handed to the new SingleFlightTask.
                val andSet = h.currentJob.getAndSet(null) as i1_2?
                val b1 = h.currentJob
                // The new task is started before it is stored in currentJob.
                val x = f0_2.z(scope, null, null, SingleFlightTask(andSet, h, null, 0), 3)
                var started = true
                // The loop retries only while the slot is still null. If another caller stored a
                // job first, the loop stops and the case returns false; otherwise it returns true
                // once x is stored.
                while (!b1.compareAndSet(null, x)) {
                    if (b1.get() != null) {
                        started = false
                        break
                    }
                }
                return started
            }

            6 -> {
                val a = argument as VideoFileProbe
                val context = a.context
                // capturedValue holds the content uri as a string, and argument supplies the
                // Context used by both the content resolver and the retriever.
                val uri = Uri.parse(capturedValue as String)
                val metadataRetriever = MediaMetadataRetriever()
                try {
                    val openFileDescriptor =
                        context.contentResolver.openFileDescriptor(uri, "r") ?: VideoFileProbe.fail(null)
                    // use closes the descriptor right after statSize is read, so it is not held
                    // during metadata extraction; a negative size is routed to fail.
                    val size = openFileDescriptor.use { it.statSize }
                    if (size < 0L) {
                        VideoFileProbe.fail(null)
                    }
                    metadataRetriever.setDataSource(context, uri)
                    val s2 = metadataRetriever.extractMetadata(9)
                    // size, duration, width and height are required and go to VideoFileProbe.fail
                    // when missing or not numeric. mimeType and rotation fall back to defaults
                    // instead, with rotation defaulting to 0.
                    val duration = s2?.toLongOrNull() ?: VideoFileProbe.fail(null)
                    val mimeType = metadataRetriever.extractMetadata(12) ?: ""
                    val rotation = metadataRetriever.extractMetadata(24)?.toIntOrNull() ?: 0
                    val s3 = metadataRetriever.extractMetadata(18)
                    val width = s3?.toIntOrNull() ?: VideoFileProbe.fail(null)
                    val s4 = metadataRetriever.extractMetadata(19)
                    val height = s4?.toIntOrNull() ?: VideoFileProbe.fail(null)
                    // A missing frame rate becomes 0.0f instead of failing.
                    val frameRate =
                        VideoFileProbe.frameRate(a, metadataRetriever, duration) ?: 0.0f
                    val videoCodec = VideoFileProbe.codec(a, uri)
                    return VideoMetadata(
                        size,
                        duration,
                        width,
                        height,
                        frameRate,
                        mimeType,
                        videoCodec,
                        rotation
                    )
                } catch (e: AppException) {
                    // AppException is caught first and rethrown so it reaches the caller as it is,
                    // instead of being handed to fail by the broader catches below.
                    throw e
                } catch (e: IllegalArgumentException) {
                    VideoFileProbe.fail(e)
                } catch (e: SecurityException) {
                    VideoFileProbe.fail(e)
                } catch (e: IOException) {
                    VideoFileProbe.fail(e)
                } catch (e: RuntimeException) {
                    VideoFileProbe.fail(e)
                } finally {
                    // release runs on every path, including the rethrows, so the retriever is
                    // freed whether the probe succeeds or fails.
                    metadataRetriever.release()
                }
            }

            7 -> {
                val metadataRetriever = MediaMetadataRetriever()
                try {
                    // The string in capturedValue is given to setDataSource directly with an empty
                    // header map, unlike case 6, which resolves a content uri through a Context.
                    metadataRetriever.setDataSource(
                        capturedValue as String,
                        emptyMap()
                    )
                    val s = metadataRetriever.extractMetadata(9)
                    if (s != null) {
                        val duration = s.toLongOrNull()
                        if (duration != null) {
                            // The raw value is divided by 1000.0, so 2500 becomes 2.5 in
                            // VideoDuration. A null or non-numeric value falls through to fail.
                            return VideoDuration(duration / 1000.0)
                        }
                    }
                    VideoDurationProbe.fail(null)
                } catch (appException: AppException) {
                    throw appException
                } catch (illegalArgumentException: IllegalArgumentException) {
                    VideoDurationProbe.fail(illegalArgumentException)
                } catch (runtimeException: RuntimeException) {
                    VideoDurationProbe.fail(runtimeException)
                } finally {
                    metadataRetriever.release()
                }
            }

            8 -> {
                val items = capturedValue as ArrayList<*>
                val target8 = argument as IxdaVikPickerViewModel
                val list = ArrayList<PrefetchRequest>()
                // Uploads without a url are skipped instead of getting a request, so the list can
                // be shorter than items, and no capacity is preset.
                for (pendingItem in items) {
                    val r2 = (pendingItem as RecentUpload).url
                    val g: PrefetchRequest? = if (r2 == null) null else {
                        val q1 = target8.thumbnailSize
                        val e: e_2? = if (q1 != null) {
                            // No aspect ratio is used here: both dimensions take thumbnailSize.
                            val f1 = q1.toFloat()
                            // Packs the same float as width and height into one long
                            val l2 = java.lang.Float.floatToRawIntBits(f1).toLong()
                            val l3 = (java.lang.Float.floatToRawIntBits(f1).toLong() and 0xffffffffL) or (l2 shl 32)
                            e_2(l3)
                        } else {
                            null
                        }
                        PrefetchRequest(r2, e)
                    }
                    if (g != null) list.add(g)
                }
                target8.prefetcher.enqueue(list)
                return Unit
            }

            9 -> {
                val l = capturedValue as AppException
                val h = argument as IxdaVikPickerViewModel
                (h.loadGuard.inFlight as AtomicBoolean).set(false)
                val state = h.currentContent()
                // The error text is written only when a content state exists; the second argument
                // records whether that state has no data yet.
                if (state != null) {
                    h.content.update(
                        IxdaVikPickerContentState.copyWith(
                            state,
                            null, state.data == null, false, null, null, ErrorTextMapper.invoke(l) as ErrorText, 51
                        )
                    )
                }
                return Unit
            }

            10 -> {
                val l = capturedValue as PlayerEvent
                (argument as PlayerController).eventStream.update(l)
                return Unit
            }

            11 -> {
                val l = capturedValue as KFunction<*>
                val d = argument as ShareTarget
                (l as Function1<Any?, Any?>).invoke(ShareSelected(d))
                return Unit
            }

            12 -> {
                val y = capturedValue as HomeUiState
                val b = argument as HomeFlags
                // loaded is only ever set to true here; states other than HomeReady leave it as it
                // is instead of resetting it.
                if (y is HomeReady) {
                    b.loaded.value = true
                }
                return Unit
            }

            13 -> {
                val items = capturedValue as List<*>
                val g1 = argument as HomeViewModel
                val list = ArrayList<PrefetchRequest>(items.size)
                // Uses the same per-item sizing as buildStickerSizes with HomeViewModel's
                // thumbnailSize; every item yields a request, sized or not.
                for (pendingItem in items as Iterable<MediaItem>) {
                    val u1 = g1.thumbnailSize
                    val e: e_2? = if (u1 != null) {
                        val intValue = u1.toInt()
                        val h1 = pendingItem.dimensions.aspectRatio()
                        val f1 = intValue.toFloat()
                        // Packs the width and the height floats into one long
                        val l2 = java.lang.Float.floatToRawIntBits(f1).toLong()
                        val l3 = (java.lang.Float.floatToRawIntBits(f1 / h1).toLong() and 0xffffffffL) or (l2 shl 32)
                        e_2(l3)
                    } else {
                        null
                    }
                    val g = PrefetchRequest(pendingItem.url, e)
                    list.add(g)
                }
                g1.prefetcher.enqueue(list)
                return Unit
            }

            14 -> {
                val d = argument as HomeViewModel
                // showBlueprints is compared with true, so both false and null send
                // OpenDestination with BlueprintsGraph.
                if ((capturedValue as HomeReady).showBlueprints == true) {
                    d.sendEvent(OpenBlueprintsDestination)
                } else {
                    d.sendEvent(OpenDestination(BlueprintsGraph))
                }
                return Unit
            }

            15 -> {
                val g = argument as SaveCoordinator
                val l = capturedValue as LifecycleSignal
                // Resumed and Paused are the only accepted signals; any other LifecycleSignal
                // throws NoWhenBranchMatchedException and leaves isResumed unchanged.
                if (l is Resumed) {
                    g.isResumed.set(true)
                } else {
                    if (l !is Paused) {
                        throw NoWhenBranchMatchedException()
                    }
                    g.isResumed.set(false)
                }
                return Unit
            }

            16 -> {
                val file = argument as File
                val l = capturedValue as MediaSaver
                var saved: Any? = null
                // Below API 29 the legacy save is used. From 29 on, the file goes through
                // MediaStore under a relative path made of the pictures directory plus albumName.
                if (Build.VERSION.SDK_INT < 29) {
                    val lastPathSegment = file.name
                    saved = MediaSaver.saveLegacy(
                        l, lastPathSegment, "image/gif", false, false, file::inputStream
                    )
                } else {
                    val externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    val relativePathPrefix =
                        MediaSaver.picturesDirectory(false) + File.separator + l.albumName
                    val fileName = file.name
                    var inserted = l.insert(
                        externalContentUri,
                        fileName,
                        "image/gif",
                        relativePathPrefix
                    )
                    // If the first insert returns null, one retry uses MediaSaver.uniqueName. If
                    // that also returns null, the failure is logged and saved stays null, which
                    // becomes the result.
                    if (inserted == null) {
                        inserted = l.insert(
                            externalContentUri,
                            MediaSaver.uniqueName(file.name),
                            "image/gif",
                            relativePathPrefix
                        )
                    }
                    if (inserted == null) {
                        MediaSaver.logFailure(
                            "insert returned a null uri for a local file",
                            "image/gif",
                            null
                        )
                    } else {
                        // file::inputStream is passed as a reference, so the stream is opened only
                        // when write calls it; saved holds whatever write returns.
                        saved = l.write(inserted, "image/gif", file::inputStream)
                    }
                }
                return saved
            }

            17 -> {
                val l = capturedValue as AppException
                val i = argument as UploadProgressViewModel
                val a3 = l.kind
                // Only a Resumable reason inside a DetailedError takes the recovery path and
                // returns early. Rejected, Unavailable, any reason that is not an
                // UploadFailureKind and any other error kind all show GenericUploadError and
                // navigate back.
                if (a3 is DetailedError) {
                    val b1 = a3.reason
                    val failureKind = b1 as? UploadFailureKind
                    when (failureKind) {
                        UploadFailureKind.Resumable -> {
                            // launchCatching starts UploadRecoveryJob with a FailureHandler bound
                            // to the same view model; no message or navigation happens in this
                            // case.
                            SafeLaunch.launchCatching(i, UploadRecoveryJob(i, null, 28), FailureHandler(i, null, 16))
                            return Unit
                        }
                        UploadFailureKind.Rejected, UploadFailureKind.Unavailable, null -> Unit
                    }
                }
                i.messages.show(GenericUploadError)
                i.sendEvent(NavigateBack)
                return Unit
            }

            18 -> {
                val l = capturedValue as AppException
                val s = argument as VideoUploadViewModel
                val e1 = s.context
                val i1 = s.messages
                val a3 = l.kind
                if (a3 is DetailedError) {
                    val b1 = a3.reason
                    // Each listed validation error maps to a string resource. OtherValidationError
                    // maps to null and shows VideoUploadFailedState with no text, and any unlisted
                    // subtype throws NoWhenBranchMatchedException.
                    if (b1 is UploadValidationError) {
                        val integer: Int? = if (b1 is FileTooLarge) {
                            R.string.upload_error_file_too_large
                        } else if (b1 is DurationTooShort || b1 is DurationTooLong) {
                            R.string.upload_error_invalid_duration
                        } else if (b1 is UnsupportedContainer) {
                            R.string.upload_error_unsupported_container
                        } else if (b1 is UnsupportedResolution) {
                            R.string.upload_error_unsupported_resolution
                        } else if (b1 is InvalidFrameRate) {
                            R.string.upload_error_invalid_frame_rate
                        } else if (b1 is UnsupportedCodec) {
                            R.string.upload_error_unsupported_codec
                        } else if (b1 is OtherValidationError) {
                            null
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                        if (integer != null) {
                            val text = e1.getString(integer)
                            i1.show(VideoUploadFailedState(text))
                        } else {
                            i1.show(VideoUploadFailedState(null))
                        }
                    } else if (b1 is PipelineError) {
                        val integer: Int = when (b1) {
                            // A moderation failure starts ModerationFailureTask, navigates up and
                            // returns, so it shows no failure message and sends NavigateUp exactly
                            // once.
                            PipelineError.ModerationFailed -> {
                                SafeLaunch.launchCatching(s, ModerationFailureTask(s, null, 0), FailureHandler(s, null, 17))
                                s.sendEvent(NavigateUp)
                                return Unit
                            }
                            PipelineError.ValidationFailed -> R.string.video_upload_error_validation
                            // PipelineFailed and Timeout share one message, while ValidationFailed
                            // has its own.
                            PipelineError.PipelineFailed, PipelineError.Timeout -> R.string.video_upload_error_pipeline
                        }
                        val text = e1.getString(integer)
                        i1.show(VideoUploadFailedState(text))
                    } else {
                        // Reasons outside both error families, and errors without a DetailedError
                        // kind, fall back to VideoUploadViewModel.errorMessage.
                        i1.show(VideoUploadViewModel.errorMessage(l))
                    }
                } else {
                    i1.show(VideoUploadViewModel.errorMessage(l))
                }
                // Every path except a moderation failure reaches this single NavigateUp after its
                // message is shown.
                s.sendEvent(NavigateUp)
                return Unit
            }

            19 -> {
                val l = capturedValue
                val s2 = argument as s_2
                // Returns false only when capturedValue is null and s2.h() is false; a non-null
                // capturedValue gives true without calling h().
                return !(l == null && !s2.h())
            }

            20 -> return showInAppMessage(result)

            21 -> {
                val l = capturedValue as VideoGenerationViewModel
                // TrimConfirmed is dispatched first, then the clip's duration is stored as the
                // trim duration preference. CloseTrimmer is emitted last, after the value is
                // saved.
                l.dispatch(TrimConfirmed)
                val j1 = l.settingsStore
                val a3 = (argument as TrimResult).clip.duration
                j1.preferences.trimDuration.set(a3)
                l.emitEffect(CloseTrimmer)
                return Unit
            }

            // The new state is built from the argument state rather than read from uiState, so
            // whatever uiState holds is overwritten by this copy.
            22 -> {
                (capturedValue as VideoGenerationViewModel).uiState.update(
                    VideoGenerationState.copyWith(
                        argument as VideoGenerationState,
                        null,
                        false,
                        true,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        null,
                        2097147
                    )
                )
                return Unit
            }

            23 -> return warmImageModelCaches(result)

            24 -> return warmVideoModelCaches(result)

            25 -> return launchInScope(result)

            26 -> return compareVersions(result)

            27 -> return copyStateValue(result)

            28 -> return buildStickerSizes(result)

            else -> {
                val l = capturedValue as PromptGate
                // The callback runs only while the gate is not dismissed; after dismissal the call
                // does nothing.
                if (!l.isDismissed()) {
                    (argument as Function0<*>).invoke()
                }
                return Unit
            }
        }
    }
}
