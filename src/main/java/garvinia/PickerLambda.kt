/*
 * Bundles many unrelated single-argument callbacks into one function type and picks one by the
 * integer variant. The four captured values are cast to the types that variant expects, and the
 * call argument supplies the input for that call. The branches cover emitting grid and list items,
 * reading a byte channel, summing measured sizes, navigation, registration, image and video source
 * selection, rebuilding chat state, stepping animations and scrolling, and delivering a picked
 * video. The secondary constructors fix the variant or reorder arguments so each value lands in
 * the slot that branch reads. If the slots don't match the variant, the casts in invoke throw
 * ClassCastException.
 */
package garvinia

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import android.net.Uri
import android.os.Bundle
import bo.app.oa_2
import bo.app.sa_2
import bo.app.w7_2
import bo.app.ya_2
import bo.app.z7_2
import category.ChatCategory
import chat.ChatState
import com.braze.storage.ICardStorageProvider
import imagepicker.ImagePickerState
import app.imagesource.ImageSource
import java.io.File
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import menu.MenuSelection
import menu.SayAnythingSelection
import org.json.JSONArray
import route.LibraryGenerationsRoute
import route.RecentUploadsRoute
import videopicker.VideoPickResult
import videopicker.VideoPickerState
import app.video.picker.VideoSource
import videopicker.VideoSourceItem
import ea.*
import z9.*
import androidx.compose.runtime.MutableIntState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Slot types are fixed by each variant's branch, not by the declaration, so a caller must fill the
 * slots exactly as that branch casts them.
 */
class PickerLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val variant: Int,
) : (Any?) -> Any? {

    // The callback passed fourth is stored as the third value.
    constructor(
        first: Any?,
        second: Any?,
        fourth: Any?,
        third: Function1<*, *>?,
        variant: Int,
    ) : this(first, second, third, fourth, variant)

    // The int argument is ignored; this constructor always builds variant 3.
    constructor(
        first: ArrayList<*>?,
        second: Ref.IntRef?,
        third: List<*>?,
        ignored: Int,
        fourth: f9.l_2?,
    ) : this(first, second, third, fourth, 3)

    /**
     * Builds variant 13. The second and third parameters swap slots here, so callers pass list,
     * primary action, secondary action, tertiary action, which is the order that branch reads them
     * back.
     */
    constructor(
        first: List<*>?,
        third: Function1<*, *>?,
        second: Function1<*, *>?,
        fourth: Function1<*, *>?,
    ) : this(first, second, third, fourth, 13)

    /**
     * Builds variant 14. The callback comes first in the argument list but is stored in slot
     * third, where that branch reads it as the selection callback.
     */
    constructor(
        third: Function1<*, *>?,
        first: kotlinx.coroutines.CoroutineScope?,
        second: z9.f5_2?,
        fourth: Function0<*>?,
    ) : this(first, second, third, fourth, 14)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // Any variant outside 0 to 16 falls through to the video source branch at the end.
        when (variant) {
            // Emits two fixed leading items, then either one item per entry in state.items or a
            // single placeholder.
            0 -> {
                val state = first as GenerationUiState
                val gridState = second as WindowSizeClass
                val onAction = third as (Any?) -> Any?
                val intState = fourth as MutableIntState
                val gridScope = obj as h9.d_2
                val composeContentLambda = ComposeContentLambda(gridState, state, onAction, intState, 0)
                h9.d_2.r(gridScope, composableLambdaInstance(791871286, true, composeContentLambda))
                h9.d_2.r(gridScope, composableLambdaInstance(683347629, true, StateItemLambda(state, 0)))
                // When itemsVisible is false, only the two leading items are emitted.
                if (state.itemsVisible) {
                    val items = state.items
                    if (items != null) {
                        // The converted list is used for the count, the content type lambda and
                        // the item lambda, so all three index into the same sequence.
                        val list = items.toList()
                        gridScope.s(
                            list.size,
                            null,
                            ContentTypeLambda(0, list),
                            null,
                            composableLambdaInstance(-1466459515, true, ItemContentLambda(list, onAction, 0, false)),
                        )
                    } else {
                        // A null items value shows one placeholder item. An empty non-null value
                        // emits no items at all.
                        h9.d_2.r(gridScope, composableLambdaInstance(-77310859, true, PlaceholderItemLambda(0, onAction)))
                    }
                }
                return Unit
            }
            // Stores the read count in bytesRead so the caller can see it after this returns. On
            // failure, a cancellation found through the call context takes priority over the
            // original cause.
            1 -> {
                val bytesRead = first as Ref.IntRef
                val channel = second as k00.g_2
                val request = third as m8.f1_2
                val callContext = fourth as jx.g_2
                val buffer = obj as ByteBuffer
                try {
                    bytesRead.element = channel.read(buffer)
                } catch (cause: Throwable) {
                    val cancellationResult = try {
                        // Any throwable from this lookup is wrapped by om.o_2.e. A wrapped result
                        // of type fx.p_2 then counts as no cancellation.
                        oy.f0_2.s(callContext).K()
                    } catch (t: Throwable) {
                        om.o_2.e(t)
                    }
                    val cancellation = if (cancellationResult is fx.p_2) null else cancellationResult as CancellationException?
                    val error = cancellation ?: cause
                    // Only a socket timeout is rebuilt with the request through Ktor's SocketTimeoutException(request, cause). Every
                    // other error, including a cancellation, is rethrown unchanged.
                    throw if (error is SocketTimeoutException) io.ktor.client.plugins.SocketTimeoutException(request, error) else error
                }
                return Unit
            }
            // Emits one header item under the key "categories", then one item per category.
            2 -> {
                val header = first as ComposableLambda
                val categories = second as Set<*>
                val primaryAction = third as (Any?) -> Any?
                val secondaryAction = fourth as (Any?) -> Any?
                val gridScope = obj as f9.f_2
                f9.f_2.r(
                    gridScope,
                    "categories",
                    ec.h0_2(21),
                    composableLambdaInstance(-1681720781, true, a3.u2_2(header, 1)),
                    4,
                )
                // The set is converted once so the item count and the item lambda share one
                // indexable order.
                val flattenedCategories = categories.toList()
                gridScope.s(
                    flattenedCategories.size,
                    null,
                    null,
                    ContentTypeLambda(3, flattenedCategories),
                    composableLambdaInstance(-1117249557, true, f0.i_2(flattenedCategories, primaryAction, secondaryAction, 0)),
                )
                return Unit
            }
            // Each placeable's size is packed into one Long. Vertical layouts take the low 32 bits
            // and other layouts the high 32 bits.
            3 -> {
                val list = first as MutableList<Int>?
                val didMove = second as Ref.IntRef
                val list2 = third as List<*>
                val gridLayout = fourth as f9.l_2
                val measureResult = obj as g9.n1_2
                // With no measured placeables the loop never runs, so 0 is still appended to the
                // list.
                val placeableCount = measureResult.e?.c() ?: 0
                // Sums the main-axis size of every placeable
                var sum = 0
                for (i in 0 until placeableCount) {
                    // For example, a packed value of 0x00000064000000C8 adds 200 in a vertical
                    // layout and 100 otherwise.
                    sum += if (gridLayout.q == y8.r1_2.Vertical) {
                        (measureResult.e?.a(i) ?: 0L) and 0xFFFFFFFFL
                    } else {
                        (measureResult.e?.a(i) ?: 0L) shr 32
                    }.toInt()
                }
                list?.add(sum)
                // The counter climbs once per call but never past list2.size. With three entries
                // it stops at 3 however often this runs.
                if (didMove.element != list2.size) {
                    didMove.element++
                }
                return Unit
            }
            // The flag is set before the navigator call, so the caller can tell that this callback
            // ran even if that call throws.
            4 -> {
                val navigated = first as Ref.BooleanRef
                val navigator = second as lh.f_2
                val destination = third as gh.y_2
                val bundle = fourth as Bundle?
                val entry = obj as gh.l_2
                navigated.element = true
                navigator.a(destination, bundle, entry, emptyList<Nothing>())
                return Unit
            }
            5 -> {
                val holder = first as m9.x0_2
                val registry = second as jc.y_2
                val key = third as jc.x_2
                val entry = fourth as jc.j_2
                // Registration happens only when holder.b() is true. Either way a new m9.g0_2 is
                // returned.
                if (holder.b()) {
                    val collectorJob = holder.d
                    val oldState = holder.v
                    val newState = holder.w

                    // The ref goes into the callback while still empty. It is filled only after
                    // the registration exists, so the callback can reach its own registration
                    // later.
                    val oldCollectorJob = Ref.ObjectRef<Any?>()
                    val callback = aa.a0_2(collectorJob, oldState, oldCollectorJob, 19)
                    val a1 = registry.a

                    a1.h(key, entry, callback, newState)
                    val registration = jc.e0_2(registry, a1)

                    // The same registration is kept in three places: registry.b, the ref the
                    // callback holds, and holder.e.
                    registry.b.set(registration)
                    oldCollectorJob.element = registration
                    holder.e = registration
                }
                return m9.g0_2()
            }
            6 -> {
                val pickerState = first as ImagePickerState
                val closePicker = second as () -> Any?
                val navController = third as gh.d0_2
                val resultKey = fourth as String?
                val source = obj as ImageSource
                // The source-selected callback runs for every source before the branch below.
                pickerState.onSourceSelected.invoke(source)
                when (source) {
                    // Camera, device library and paste keep the picker open and only record the
                    // chosen source.
                    ImageSource.Camera,
                    ImageSource.DeviceLibrary,
                    ImageSource.PasteImage
                    -> pickerState.selectedSource.value = source
                    ImageSource.IxdaVik -> {
                        // The picker is closed before navigating, so the route opens with the
                        // picker already dismissed.
                        closePicker.invoke()
                        gh.d0_2.f(navController, RecentUploadsRoute(ElmeNiaMode.Image, resultKey), null, 6)
                    }
                    ImageSource.LibraryGenerations -> {
                        closePicker.invoke()
                        gh.d0_2.f(navController, LibraryGenerationsRoute(ElmeNiaMode.Image, resultKey, false), null, 6)
                    }
                }
                return Unit
            }
            7 -> {
                // Forwards the four slots and the argument in slot order and returns that call's
                // result.
                return bo.app.o4_2.a(
                    first as oa_2?,
                    second as ICardStorageProvider?,
                    third as sa_2?,
                    fourth as JSONArray?,
                    obj
                )
            }
            8 -> {
                // Slot fourth is passed before slot third, which holds the callback that the first
                // secondary constructor stored there.
                return w7_2.a(
                    first as kotlinx.coroutines.CoroutineScope?,
                    second as w7_2?,
                    fourth as z7_2?,
                    third as ((Any?) -> Any?)?,
                    obj as ya_2?
                )
            }
            9 -> {
                val selection = first as MenuSelection?
                val populatedCategories = second as List<ChatCategory?>
                val context = third as z2.g0_2?
                val payload = fourth as h.t_2?
                val state = obj as ChatState
                // The say-anything check is used twice: as the mode flag, and as a gate on the
                // payload flag below.
                val isSayAnything = selection == SayAnythingSelection
                val originalCategory = state.category
                // The current category is kept only if it is still among the populated categories.
                val safeOriginalCategory = originalCategory.takeIf { populatedCategories.contains(it) }
                // Otherwise the category falls back to what gx.n_2.m0 returns for the populated
                // list. An empty list can leave it null.
                val category = safeOriginalCategory ?: gx.n_2.m0(populatedCategories) as ChatCategory?
                return ChatState.copyWithDefaults(
                    state,
                    isSayAnything,
                    category,
                    populatedCategories,
                    null,
                    context,
                    null,
                    false,
                    isSayAnything && payload?.j?.b() == true,
                    null,
                    null,
                    872,
                )
            }
            10 -> {
                // Runs for each animation frame.
                val animatable = first as u8.c_2
                val animationState = second as u8.k_2
                val block = third as ((Any?) -> Any?)?
                val clamped = fourth as Ref.BooleanRef
                val animationScope = obj as u8.i_2
                u8.d_2.x(animationScope, animatable.c)
                val valueState = animationScope.e
                // If u8.c_2.a changes the current value, the new value is written to both holders,
                // the block runs, animationScope.a() is called and clamped is set. If the value is
                // unchanged, only the block runs.
                val newValue = u8.c_2.a(animatable, valueState.value)
                if (newValue != valueState.value) {
                    animatable.c.b.value = newValue
                    animationState.b.value = newValue
                    block?.invoke(animatable)
                    animationScope.a()
                    clamped.element = true
                } else if (block != null) {
                    block.invoke(animatable)
                }
                return Unit
            }
            11 -> {
                // Advances every particle engine by elapsed time scaled by the factor held in
                // lastFrameNanos.
                val currentFrameNanosState = first as androidx.compose.runtime.MutableState<*>
                val screenBasedState = second as u8.e0_2
                val lastFrameNanos = third as Ref.FloatRef
                val coroutineScope = fourth as kotlinx.coroutines.CoroutineScope
                val frameNanos = obj as Long
                // A stored frame time in the state takes precedence over the frame time passed in.
                val currentFrameNanos = (currentFrameNanosState.value as ea.v2_2?)?.let { (it.value as Number).toLong() } ?: frameNanos
                val animationStartFrameNanos = screenBasedState.c
                val screenBasedListOfParticles = screenBasedState.a

                // Restarts every animation when the transition starts or the duration scale changes
                if (animationStartFrameNanos == Long.MIN_VALUE || lastFrameNanos.element != u8.d_2.q(coroutineScope.coroutineContext)) {
                    screenBasedState.c = frameNanos
                    val items = screenBasedListOfParticles.a
                    for (i in 0 until screenBasedListOfParticles.c) {
                        val particleEngine = items[i] as u8.c0_2
                        particleEngine.f = true
                    }
                    lastFrameNanos.element = u8.d_2.q(coroutineScope.coroutineContext)
                }

                // Despite its name, lastFrameNanos holds the scale read from the coroutine
                // context, not a time.
                val effectiveIntensity = lastFrameNanos.element
                if (effectiveIntensity == 0.0f) {
                    // With a zero scale every animation jumps to its target value
                    val items = screenBasedListOfParticles.a
                    for (i in 0 until screenBasedListOfParticles.c) {
                        val particleEngine = items[i] as u8.c0_2
                        val targetValue = particleEngine.d.c
                        particleEngine.c.value = targetValue
                        particleEngine.f = true
                    }
                } else {
                    // For example, with a start of 1000000, a current time of 3000000 and a scale
                    // of 2.0, the elapsed count is 1000000.
                    val currentFramesPassed = ((currentFrameNanos - screenBasedState.c) / effectiveIntensity).toLong()

                    var allDone = true
                    val items = screenBasedListOfParticles.a
                    for (i in 0 until screenBasedListOfParticles.c) {
                        val particleEngine = items[i] as u8.c0_2
                        // Engines already marked finished are skipped, so they keep their last
                        // value.
                        if (!particleEngine.e) {
                            particleEngine.h.b.value = false

                            // A restart flag, set above or by the zero-scale path, anchors the
                            // engine at the current elapsed count, so its internal time starts
                            // from 0.
                            if (particleEngine.f) {
                                particleEngine.f = false
                                particleEngine.g = currentFramesPassed
                            }
                            val internalFrame = currentFramesPassed - particleEngine.g
                            val nextPoint = particleEngine.d.f(internalFrame)

                            particleEngine.c.value = nextPoint
                            // Whether the engine has finished is taken from its own time, measured
                            // from its anchor.
                            particleEngine.e = particleEngine.d.c(internalFrame)
                        }
                        if (!particleEngine.e) {
                            allDone = false
                        }
                    }
                    // The flag is true while any engine is still running. With no engines it
                    // becomes false.
                    screenBasedState.d.value = !allDone
                }
                return Unit
            }
            12 -> {
                // Slot fourth is the content and slot third the per-item action. Both are handed
                // to f0.k_2 with the list and label.
                val list = first as List<*>
                val label = second as String?
                val content = fourth as dev.chrisbanes.haze.HazeState
                val onItemAction = third as ((Any?) -> Any?)
                val listScope = obj as e9.i_2
                listScope.r(
                    list.size,
                    null,
                    ContentTypeLambda(19, list),
                    composableLambdaInstance(802480018, true, f0.k_2(list, label, content, onItemAction, 1)),
                )
                return Unit
            }
            13 -> {
                // Emits one item per entry and passes two further lambdas built from the list
                // beside the content type.
                val list = first as List<*>
                val primaryAction = third as (Any?) -> Any?
                val secondaryAction = second as (Any?) -> Any?
                val tertiaryAction = fourth as (Any?) -> Any?
                val gridScope = obj as f9.f_2
                gridScope.s(
                    list.size,
                    aa.j0_2(
                        13,
                        r4.c_2(29),
                        list,
                    ),
                    aa.c0_2(
                        5,
                        m5.q_2(24),
                        list
                    ),
                    ContentTypeLambda(20, list),
                    composableLambdaInstance(
                        -1942245546,
                        true,
                        f0.k_2(
                            list,
                            primaryAction,
                            secondaryAction,
                            tertiaryAction
                        )
                    )
                )
                return Unit
            }
            14 -> {
                // The selection callback runs at once with the given name. The follow-up work
                // built from onAction and onFinished is then handed to oy.f0_2.z with the captured
                // scope.
                val onSelected = third as (Any?) -> Any?
                val scope = first as kotlinx.coroutines.CoroutineScope
                val onAction = second as z9.f5_2
                val onFinished = fourth as () -> Any?
                val name = obj as String?
                onSelected.invoke(name)
                oy.f0_2.z(scope, null, null, y.g_2(onAction, onFinished, null, 3), 3)
                return Unit
            }
            15 -> {
                val scrolled = first as Ref.FloatRef
                val scrollScope = second as y8.n1_2
                val source = third as y8.o2
                val shouldStop = fourth as a3.d6_2
                val animationScope = obj as u8.i_2
                // Moves by the gap between the animated value and the distance scrolled so far.
                // For example, a value of 120 with 100 already scrolled gives 20.
                val delta = (animationScope.e.value as Number).toFloat() - scrolled.element
                if (!y8.o1_2.a(delta)) {
                    val consumed = scrollScope.e(source, delta)
                    // If part of the delta is left unconsumed, the animation is stopped through
                    // animationScope.a() without adding to scrolled.
                    if (!y8.o1_2.a(delta - consumed)) {
                        animationScope.a()
                        return Unit
                    }
                    scrolled.element += delta
                }

                // The stop predicate sees the updated total, so it can end the animation once a
                // target distance is reached.
                if (shouldStop.invoke(scrolled.element) as Boolean) {
                    animationScope.a()
                }
                return Unit
            }
            16 -> {
                val file = first as File
                val uriProvider = second as () -> Any?
                val callbackState = third as androidx.compose.runtime.MutableState<*>
                val nameState = fourth as androidx.compose.runtime.MutableState<*>
                val isActive = obj as Boolean
                // A result is delivered when the flag is true or the file exists and is non-empty.
                // A false flag with an empty or missing file delivers nothing.
                if (
                    isActive
                    || (file.exists() && file.length() > 0L)
                ) {
                    // The callback and name are read from their holders at call time, so the
                    // latest values are used.
                    val callback = callbackState.value as (Any?) -> Any?
                    val uri = (uriProvider.invoke() as Uri).toString()
                    val name = nameState.value as String?
                    callback.invoke(VideoPickResult(uri, name))
                }
                return Unit
            }
            else -> {
                // Handles a picked video source item, mirroring the image branch but with Video
                // mode routes.
                val pickerState = first as VideoPickerState
                val closePicker = second as () -> Any?
                val navController = third as gh.d0_2
                val resultKey = fourth as String?
                val item = obj as VideoSourceItem
                val source = item.source
                pickerState.onSourceSelected.invoke(source)
                // A locked item closes the picker and shows the unlock prompt instead of recording
                // or routing the source.
                if (item.requiresUnlock) {
                    closePicker.invoke()
                    pickerState.unlockPromptVisible.value = true
                } else {
                    when (source) {
                        VideoSource.RecordVideo,
                        VideoSource.DeviceLibrary,
                        VideoSource.PasteVideo
                        -> pickerState.selectedSource.value = source
                        VideoSource.IxdaVik -> {
                            closePicker.invoke()
                            gh.d0_2.f(navController, RecentUploadsRoute(ElmeNiaMode.Video, resultKey), null, 6)
                        }
                        VideoSource.LibraryGenerations -> {
                            closePicker.invoke()
                            gh.d0_2.f(navController, LibraryGenerationsRoute(ElmeNiaMode.Video, resultKey, false), null, 6)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
