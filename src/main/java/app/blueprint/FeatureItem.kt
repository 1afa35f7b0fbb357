/*
 * Implements a single function object whose invoke casts its four stored slots and its argument to
 * the types that the integer kind selects, then runs one of seventeen unrelated behaviours. These
 * fill lazy grid, list and staggered-grid scopes, step animations per frame, route picker choices
 * to state or navigation, build a multipart form, copy detail UI state, read bytes, and register a
 * callback. The secondary constructors place their arguments into the slot order their branch
 * casts back, and then fix the kind. Several branches report results by mutating Ref holders that
 * the caller reads after the call. Slot values of the wrong type make the casts in invoke throw.
 */
package app.blueprint

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import ai.leonardo.generate.data.model.UploadInitImageFieldsResponse
import android.net.Uri
import android.os.Bundle
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchResultScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import app.coroutines2.ValueMapper
import app.designsystem.state.SnackbarState
import app.detail.DetailUiState
import app.detail.GalleryItemLambda
import app.dialog.DialogState
import app.effects.DisposableEffectCallback
import app.executor.CallbackExecutor
import app.gallery.GalleryState
import app.gallery.GallerySectionLambda
import app.gestures.ScreenContentTransform
import app.gestures.isNegligible
import app.header.GalleryHeaderConfig
import app.image.ImagePickerItem
import app.image.ImagePickerState
import app.input.TextInputState
import app.lists.EmptyStateLambda
import app.collect.ListItemInvoker
import app.media.MediaSession
import app.navigation.LibraryGenerationsRoute
import app.navigation.IxdaVikRoute
import app.origin.Origin
import app.origin.OwnOrigin
import app.prefetch.PrefetchConfig
import app.registration.EventCallback
import app.registration.ForwardingCallback
import app.registration.NoOpDisposableResult
import app.registration.RegistrationState
import app.registry.Registration
import app.registry.RegistryConfig
import app.registry.RegistryHandle
import app.registry.RegistryKey
import app.scroll.ScrollHandler
import app.sections.GalleryHeaderLambda
import app.style.RowItemStyle
import app.video.RecordedVideo
import app.video.VideoPickerItem
import app.video.VideoPickerOption
import app.video.VideoPickerState
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.forms.ChannelProvider
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.utils.io.ByteReadChannel
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import heap.io.BufferedSource

// One callback object shared by several call sites; [kind] selects which behaviour runs.
class FeatureItem(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Creates the kind 12 prefetch-measure callback and puts measureResult in the fourth slot,
     * where branch 12 reads it.
     */
    constructor(
        lineSizes: ArrayList<Int>?,
        prefetchedLines: Ref.IntRef,
        lineItems: List<*>,
        flags: Int,
        measureResult: LazyGridMeasureResult,
    ) : this(lineSizes, prefetchedLines, lineItems, measureResult, 12)

    /**
     * Creates kind 9. onItemClick goes into the third slot and style into the fourth, which
     * matches the casts in branch 9.
     */
    constructor(
        items: List<*>,
        selectedId: String?,
        style: RowItemStyle?,
        onItemClick: Function1<*, *>?,
    ) : this(items, selectedId, onItemClick, style, 9)

    /**
     * Creates kind 7 with coroutineScope first and onQueryChange third, the order in which branch
     * 7 casts them back.
     */
    constructor(
        onQueryChange: Function1<*, *>,
        coroutineScope: CoroutineScope,
        inputState: TextInputState?,
        onSearch: Function0<*>?,
    ) : this(coroutineScope, inputState, onQueryChange, onSearch, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any kind outside 0 to 15 falls into the else branch, so an unrecognised value runs the
        // registration behaviour.
        return when (kind) {
            0 -> {
                // Kind 0 fills a lazy grid with one header item followed by one item per
                // blueprint.
                val header = first as ComposableLambda?
                val blueprints = second as Set<*>
                val onBlueprintClick = third as Function1<*, *>?
                val onFavoriteClick = fourth as Function1<*, *>?
                val scope = arg as LazyGridScope
                // The header goes first under the fixed key "categories", so Compose keeps its
                // identity while the blueprint set changes.
                scope.item(
                    key = "categories",
                    span = ValueMapper(2),
                    content = composableLambdaInstance(-1681720781, true, HeaderLambda(header, 0)),
                )
                // Copies the set to a list so items can be addressed by index in the set's
                // iteration order. For example, three blueprints become items at indexes 0 to 2.
                val blueprintList = blueprints.toList()
                // A null key means blueprint items are keyed by position, and a null span gives
                // them the default span.
                scope.items(
                    count = blueprintList.size,
                    key = null,
                    span = null,
                    contentType = ListItemInvoker(3, blueprintList),
                    itemContent = composableLambdaInstance(
                        -1117249557,
                        true,
                        ItemLambda(blueprintList, onBlueprintClick, onFavoriteClick, 0),
                    ),
                )
                Unit
            }

            1 -> {
                // Kind 1 runs once per animation frame of an Animatable and keeps the value inside
                // the animatable's bounds.
                val animatable = first as Animatable<Any?, *>
                val endState = second as AnimationState<Any?, *>
                val block = third as Function1<Any?, Any?>?
                val clampingNeeded = fourth as Ref.BooleanRef
                val scope = arg as AnimationScope<Any?, *>
                // Copies the frame's value into the animatable's internal state before clamping,
                // so the stored state matches this frame.
                scope.updateState(animatable.internalState)
                val clamped = animatable.clampToBounds(scope.value)
                // Handles a value past the bounds. For example, with bounds 0..100 a frame value
                // of 120 clamps to 100, which is written to both states, and the block sees it.
                // The animation is then cancelled, and the flag tells the caller that it stopped
                // at a bound.
                if (clamped != scope.value) {
                    animatable.internalState.value = clamped
                    endState.value = clamped
                    block?.invoke(animatable)
                    scope.cancelAnimation()
                    clampingNeeded.element = true
                } else {
                    // Within bounds, the block still runs on every frame.
                    block?.invoke(animatable)
                }
                Unit
            }

            // Kind 2 is the frame callback of an InfiniteTransition. The argument is the frame
            // time in nanoseconds.
            2 -> {
                val toolingOverride = first as MutableState<MutableState<Long>?>
                val transition = second as InfiniteTransition
                val durationScale = third as Ref.FloatRef
                val coroutineScope = fourth as CoroutineScope
                val frameTimeNanos = arg as Long
                // A tooling override, when present, replaces the frame clock for play-time
                // computation only.
                val currentTimeNanos = toolingOverride.value?.value ?: frameTimeNanos
                // Restart timing on the first frame or when the duration scale changed.
                if (transition.startTimeNanos == Long.MIN_VALUE ||
                    durationScale.element != coroutineScope.coroutineContext.durationScale
                ) {
                    // The start time always comes from the real frame time, even when an override
                    // is set.
                    transition.startTimeNanos = frameTimeNanos
                    // Flags every animation to re-anchor its play-time offset the next time it is
                    // stepped.
                    transition.animations.forEach {
                        it.startOnTheNextFrame = true
                    }
                    durationScale.element = coroutineScope.coroutineContext.durationScale
                }
                val scale = durationScale.element
                // With a zero duration scale, every animation jumps to its target value and stays
                // flagged to restart. isRunning is not updated in this case.
                if (scale == 0f) {
                    transition.animations.forEach {
                        it.value = it.animation.targetValue
                        it.startOnTheNextFrame = true
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, 1,000,000 ns elapsed at
                    // scale 0.5 becomes 2,000,000 ns, so animations advance twice as far.
                    val playTimeNanos = ((currentTimeNanos - transition.startTimeNanos) / scale).toLong()

                    var allFinished = true
                    transition.animations.forEach {
                        if (!it.isFinished) {
                            it.transition.refreshChildNeeded = false
                            // A restarted animation takes the current play time as its offset, so
                            // its own play time begins at zero.
                            if (it.startOnTheNextFrame) {
                                it.startOnTheNextFrame = false
                                it.playTimeNanosOffset = playTimeNanos
                            }
                            // Play time is relative to the animation's offset. For example, a play
                            // time of 5,000 with an offset of 3,000 gives 2,000.
                            val animationPlayTime = playTimeNanos - it.playTimeNanosOffset
                            it.value = it.animation.getValueFromNanos(animationPlayTime)
                            it.isFinished = it.animation.isFinishedFromNanos(animationPlayTime)
                        }

                        // Finished animations are not stepped, but they still count. allFinished
                        // stays true only if every animation is finished.
                        if (!it.isFinished) {
                            allFinished = false
                        }
                    }

                    // The transition keeps running while at least one animation is unfinished.
                    transition.isRunning = !allFinished
                }
                Unit
            }

            3 -> {
                // Kind 3 routes an image picker choice.
                val pickerState = first as ImagePickerState
                val onDismiss = second as () -> Any?
                val navController = third as NavController
                val requestKey = fourth as String?
                val item = arg as ImagePickerItem
                // The three local sources only record the selection and leave the picker open. The
                // other two dismiss first and then navigate in image mode, carrying the request
                // key.
                when (item) {
                    ImagePickerItem.Camera,
                    ImagePickerItem.DeviceLibrary,
                    ImagePickerItem.PasteImage -> pickerState.selectedItem.value = item

                    ImagePickerItem.IxdaVik -> {
                        onDismiss()
                        navController.navigate(IxdaVikRoute(ElmeNiaMode.Image, requestKey))
                    }

                    ImagePickerItem.LibraryGenerations -> {
                        onDismiss()
                        navController.navigate(LibraryGenerationsRoute(ElmeNiaMode.Image, requestKey))
                    }
                }
                Unit
            }

            4 -> {
                // Kind 4 fills a multipart form with the upload fields and then the file part.
                val response = first as UploadInitImageFieldsResponse
                val size = second as Long?
                val fileName = third as String?
                val openChannel = fourth as () -> ByteReadChannel
                val builder = arg as FormBuilder
                // Every field from the response map is appended before the file part, so the
                // fields precede it in the form.
                for ((key, value) in response.asMap()) {
                    builder.append(key, value)
                }
                // The provider calls openChannel each time the body is read. A null size is passed
                // through as an unknown length.
                builder.append(
                    "file",
                    ChannelProvider(size) { openChannel() },
                    Headers.build {
                        append("Content-Type", response.contentType)
                        // The file name is wrapped in quotes. A null fileName is concatenated as
                        // the text null.
                        append("Content-Disposition", "filename=\"" + fileName + "\"")
                    },
                )
                Unit
            }

            5 -> {
                // Kind 5 maps a DetailUiState to a copy carrying ownership, snackbar, dialog and
                // interaction state.
                val origin = first as Origin?
                val snackbarState = second as SnackbarState?
                val dialogState = third as DialogState?
                val session = fourth as MediaSession?
                val uiState = arg as DetailUiState
                // isOwner is true only when the origin is exactly OwnOrigin. Although the type
                // allows null, this expression never produces null.
                val isOwner: Boolean? = origin == OwnOrigin
                // canInteract needs both ownership and a source whose current() is true. A null
                // session or source yields false.
                uiState.copy(
                    isOwner = isOwner,
                    snackbarState = snackbarState,
                    dialogState = dialogState,
                    canInteract = isOwner == true && session?.source?.current() == true,
                )
            }

            6 -> {
                // Kind 6 moves a scroll target by each animation frame's change in value.
                val previousValue = first as Ref.FloatRef
                val scrollHandler = second as ScrollHandler
                val scrollScope = third as ScrollScope?
                val shouldStop = fourth as (Float) -> Boolean
                val animationScope = arg as AnimationScope<Float, *>
                // The delta is measured from the last consumed value, not from the previous frame.
                val delta = animationScope.value - previousValue.element
                if (!isNegligible(delta)) {
                    // If the scroller consumes noticeably less than the delta, the animation is
                    // cancelled and the previous value is not advanced. For example, a delta of 10
                    // with 4 consumed leaves 6, which stops the animation.
                    if (!isNegligible(delta - scrollHandler.scrollBy(scrollScope, delta))) {
                        animationScope.cancelAnimation()
                        return Unit
                    }
                    // The previous value advances only when the scroller consumed the whole delta.
                    previousValue.element += delta
                }
                // The stop predicate checks the accumulated value on every frame, including frames
                // with a negligible delta.
                if (shouldStop(previousValue.element)) {
                    animationScope.cancelAnimation()
                }
                Unit
            }

            7 -> {
                // Kind 7 forwards a text change and then starts follow-up work.
                val onQueryChange = third as (String?) -> Any?
                val coroutineScope = first as CoroutineScope
                val inputState = second as TextInputState?
                val onSearch = fourth as Function0<*>?
                onQueryChange(arg as String?)
                // The query change has already run synchronously. The launched Job is not kept, so
                // nothing here cancels or awaits it.
                coroutineScope.launch(block = ScreenContentTransform(inputState, onSearch, null, 20))
                Unit
            }

            8 -> {
                // Kind 8 records that navigation happened and pushes the supplied back-stack
                // entry.
                val navigated = first as Ref.BooleanRef
                val controller = second as NavControllerImpl
                val destination = third as NavDestination
                val arguments = fourth as Bundle?
                val entry = arg as NavBackStackEntry
                // The flag is set before the entry is added, so the caller can tell this callback
                // fired.
                navigated.element = true
                controller.addEntryToBackStack(destination, arguments, entry, emptyList())
                Unit
            }

            9 -> {
                // Kind 9 fills a lazy list with one row per item.
                val items = first as List<*>
                val selectedId = second as String?
                val style = fourth as RowItemStyle?
                val onItemClick = third as Function1<*, *>?
                val scope = arg as LazyListScope
                // The arguments are, in order: count, a null key so rows are keyed by position, a
                // content type from ListItemInvoker, and the row content.
                scope.items(
                    items.size,
                    null,
                    ListItemInvoker(14, items),
                    composableLambdaInstance(802480018, true, RowItemLambda(items, selectedId, style, onItemClick, 1)),
                )
                Unit
            }

            10 -> {
                // Kind 10 delivers a recorded video once capture reports success or the file holds
                // data.
                val file = first as File
                val uriProvider = second as () -> Uri
                val onResultState = third as MutableState<(RecordedVideo) -> Any?>
                val mimeTypeState = fourth as MutableState<String?>
                // A true argument alone is enough. Otherwise the file must exist with a length
                // above zero. For example, a false result with a 2,048-byte file still delivers.
                if (arg as Boolean || file.exists() && file.length() > 0L) {
                    // Reads the callback and MIME type from state at call time, so the latest
                    // values are used.
                    val onResult = onResultState.value
                    val uri = uriProvider().toString()
                    val mimeType = mimeTypeState.value
                    onResult(RecordedVideo(uri, mimeType))
                }
                Unit
            }

            11 -> {
                // Kind 11 routes a video picker option.
                val onDismiss = first as () -> Any?
                val pickerState = second as VideoPickerState
                val navController = third as NavController
                val requestKey = fourth as String?
                val option = arg as VideoPickerOption
                val item = option.item
                // A locked option dismisses the picker and shows the upgrade dialog, and its item
                // is not routed.
                if (option.isLocked) {
                    onDismiss()
                    pickerState.showUpgradeDialog.value = true
                } else {
                    // Routing mirrors kind 3 but navigates in video mode.
                    when (item) {
                        VideoPickerItem.RecordVideo,
                        VideoPickerItem.DeviceLibrary,
                        VideoPickerItem.PasteVideo -> pickerState.selectedItem.value = item

                        VideoPickerItem.IxdaVik -> {
                            onDismiss()
                            navController.navigate(IxdaVikRoute(ElmeNiaMode.Video, requestKey))
                        }

                        VideoPickerItem.LibraryGenerations -> {
                            onDismiss()
                            navController.navigate(LibraryGenerationsRoute(ElmeNiaMode.Video, requestKey))
                        }
                    }
                }
                Unit
            }

            12 -> {
                // Kind 12 handles one premeasured grid line during prefetch.
                val lineSizes = first as MutableList<Int>?
                val prefetchedLines = second as Ref.IntRef
                val lineItems = third as List<*>
                val measureResult = fourth as LazyGridMeasureResult
                val result = arg as LazyLayoutPrefetchResultScope
                // Main-axis size of the premeasured line.
                var lineMainAxisSize = 0
                // Sums the main-axis size over all placeables. For example, a vertical grid with
                // heights 40 and 60 gives 100.
                for (index in 0 until result.placeablesCount) {
                    lineMainAxisSize += if (measureResult.orientation == Orientation.Vertical) {
                        result.getSize(index).height
                    } else {
                        result.getSize(index).width
                    }
                }
                // With a null list, the size is computed but not recorded.
                lineSizes?.add(lineMainAxisSize)
                // The prefetched-line counter stops rising once it equals lineItems.size.
                if (prefetchedLines.element != lineItems.size) {
                    prefetchedLines.element++
                }
                Unit
            }

            13 -> {
                // Kind 13 installs a prefetch configuration on the state and returns a disposable
                // callback for it.
                val prefetchState = first as LazyLayoutPrefetchState
                val itemContentFactory = second as LazyLayoutItemContentFactory?
                val subcomposeLayoutState = third as SubcomposeLayoutState?
                val prefetchScheduler = fourth as PrefetchScheduler?
                val config = PrefetchConfig()
                config.contentFactory = itemContentFactory
                config.layoutState = subcomposeLayoutState
                config.scheduler = prefetchScheduler
                // Enabled is set on every install, along with the three possibly null
                // collaborators.
                config.enabled = true
                prefetchState.prefetchHandleProvider = config
                // This object becomes the result of invoke. Its behaviour is defined by
                // DisposableEffectCallback.
                DisposableEffectCallback(11, prefetchState)
            }

            14 -> {
                // Kind 14 fills a staggered grid for a gallery.
                val galleryState = first as GalleryState
                val headerConfig = second as GalleryHeaderConfig?
                val onItemClick = third as Function1<*, *>?
                val columnState = fourth as MutableIntState?
                val scope = arg as LazyStaggeredGridScope
                // The header item is always first, followed by the section item.
                scope.item(
                    content = composableLambdaInstance(
                        791871286,
                        true,
                        GalleryHeaderLambda(headerConfig, galleryState, onItemClick, columnState),
                    ),
                )
                scope.item(
                    content = composableLambdaInstance(683347629, true, GallerySectionLambda(galleryState, 0)),
                )
                // When showItems is false, only the header and section are emitted. When items is
                // null, a single empty-state item takes their place.
                if (galleryState.showItems) {
                    val items = galleryState.items
                    if (items != null) {
                        val itemList = items.toList()
                        scope.items(
                            itemList.size,
                            null,
                            ListItemInvoker(18, itemList),
                            null,
                            composableLambdaInstance(
                                -1466459515,
                                true,
                                GalleryItemLambda(itemList, onItemClick, 3, false),
                            ),
                        )
                    } else {
                        scope.item(
                            content = composableLambdaInstance(-77310859, true, EmptyStateLambda(6, onItemClick)),
                        )
                    }
                }
                Unit
            }

            15 -> {
                // Kind 15 reads from the source into the buffer and stores the count.
                val bytesRead = first as Ref.IntRef
                val source = second as BufferedSource
                val request = third as HttpRequestData?
                val callContext = fourth as CoroutineContext
                val buffer = arg as ByteBuffer?
                val read = try {
                    source.read(buffer)
                } catch (cause: Throwable) {
                    // Prefer the call's cancellation cause over the read failure.
                    val cancellation = runCatching { callContext.job.getCancellationException() }.getOrNull()
                    // The job's cancellation cause takes priority over the read failure.
                    // runCatching covers the cases where the context has no Job or the job is not
                    // yet cancelling, and in both the original failure is used.
                    val error = cancellation ?: cause
                    // A Java socket timeout is rethrown as Ktor's SocketTimeoutException carrying
                    // the request. Any other error is rethrown unchanged.
                    throw if (error is SocketTimeoutException) {
                        io.ktor.client.plugins.SocketTimeoutException(request, error as IOException)
                    } else {
                        error
                    }
                }
                // The count is stored only when the read did not throw.
                bytesRead.element = read
                Unit
            }

            else -> {
                // The else branch registers a forwarding callback while the state is active.
                val state = first as RegistrationState
                val handle = second as RegistryHandle
                val key = third as RegistryKey?
                val config = fourth as RegistryConfig?
                if (state.isActive()) {
                    val executor: CallbackExecutor? = state.executor
                    val onEvent: EventCallback? = state.onEvent
                    val onError: EventCallback? = state.onError
                    // The ref is handed to the callback while still empty, and it is filled only
                    // after register returns.
                    val registrationRef = Ref.ObjectRef<Registration>()
                    val callback = ForwardingCallback(executor, onEvent, registrationRef, 2)
                    val registry = handle.registry
                    registry.register(key, config, callback, onError)
                    // The same Registration object is stored on the handle, in the ref and on the
                    // state.
                    val registration = Registration(handle, registry)
                    handle.activeRegistration.set(registration)
                    registrationRef.element = registration
                    state.registration = registration
                }
                // The result is the same in both the active and the inactive case.
                NoOpDisposableResult()
            }
        }
    }
}
