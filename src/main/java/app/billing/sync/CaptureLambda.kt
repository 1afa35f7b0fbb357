/*
 * Wraps many unrelated one-argument callbacks in a single class, where an integer tag picks which
 * branch of invoke runs and four untyped captures carry that branch's values. Each branch casts
 * the captures and the argument to the types it expects, so a tag must be paired with captures of
 * matching types or invoke fails with a cast error. The branches cover a byte-channel read, lazy
 * grid, list and staggered list content, a visibility-tracking effect, back-stack navigation,
 * image and video source menus, animation frame steps, home screen state derivation and size
 * collection during measurement. Most branches return Unit; tag 2 returns an EffectResult, tag 9
 * returns a new HomeContent, and tags 4 and 5 return whatever their delegate returns.
 */
package app.billing.sync

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import android.net.Uri
import android.os.Bundle
import app.billing4.ComposeLambdas
import app.billing4.SyncController
import app.blueprint.images.ImageItemContent
import app.blueprint2.BlueprintListContent
import app.blueprint2.ComposeSlotLambda
import app.blueprint2.GridHeaderContent
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.callbacks.NavRoute
import app.compose.screen.DispatchFunction
import app.coroutines2.SuspendTask
import app.dispatch2.ComposeLambda
import app.dispatch2.DispatchingLambda
import app.feed.model.FeedTab
import app.flow3.LayoutOrientation
import app.flow3.ModelVersion
import app.flow3.ScopeUpdateScope
import app.flow3.ScrollHandler
import app.generation.ComposeLambda2
import app.generation5.ContentState
import app.generation5.GarviNiaContent
import app.home.HomeContent
import app.imagepicker3.ImageSource
import app.imagepicker3.ImageSourceMenuState
import app.io.buffer.ResponseSource
import app.media3.EffectResult
import app.media3.MultiActionLambda
import app.media3.ViewModelState
import app.moderation.codes.LambdaDispatcher
import app.navigation2.ElmeNiaRoute
import app.navigation2.IxdaVikPicker
import app.payment.UserDetails
import app.purchase.AnimationFrame
import app.purchase.AnimationFrames
import app.purchase.AnimationTarget
import app.purchase.FloatAnimator
import app.purchase.LoopingAnimation
import app.purchase.LoopingTransition
import app.response.validation.AppBuildInfo
import app.scheduling.Connected
import app.scheduling.ConnectionState
import app.state8.DisposableEffectScope
import app.state8.ModifierProvider
import androidx.compose.runtime.MutableState
import app.state8.ReadableState
import app.subscription2.ScreenSectionContent
import app.tasks.BannerActionPrimary
import app.ui.ListItemGetter
import app.ui5.SnackbarState
import app.videosource.OnRecordedVideoCaptured
import app.videosource.VideoSource
import app.videosource.VideoSourceMenuItem
import app.videosource.VideoSourceState
import app.visibility.SelectionState
import app.visibility.VisibilityConfig
import app.visibility.VisibilityRegistration
import app.visibility.VisibilityTracker
import app.core.o4_2
import app.core.oa_2
import app.core.sa_2
import app.core.w7_2
import app.core.ya_2
import app.core.z7_2
import catalog.CatalogSelection
import com.braze.storage.ICardStorageProvider
import composable.ComposableLambda
import detail.DetailActions
import grid.GridContentScope
import grid.GridMeasureState
import java.io.File
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import lazylist.ListContentScope
import measure.ItemMeasurement
import org.json.JSONArray
import staggered.StaggeredContentScope

/**
 * Single-argument callback whose behaviour is selected by [tag]; the four captures hold the
 * values each variant works on.
 */
class CaptureLambda(
    @JvmField val capture0: Any?,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val tag: Int,
) : (Any?) -> Any? {

    /**
     * Builds the tag 16 size-collecting callback. Note the reordering: the processed counter goes
     * into capture0 and the sizes list into capture1, which is the layout branch 16 reads back;
     * flags is not passed on.
     */
    constructor(
        sizes: ArrayList<Int>?,
        processed: Ref.IntRef,
        rows: List<*>,
        flags: Int,
        layoutState: GridMeasureState,
    ) : this(processed, sizes, rows, layoutState, 16)

    /**
     * Dispatches on tag. Any tag outside 0 to 16 falls through to the staggered detail-content
     * branch at the end.
     */
    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(input: Any?): Any? {
        // Every branch casts the captures positionally, so the order used when constructing an
        // instance for a tag must match the order read here.
        return when (tag) {
            // Reads once from the channel into the given buffer and records the byte count in the
            // shared IntRef, so the caller sees the result after invoke returns.
            0 -> {
                val bytesRead = capture0 as Ref.IntRef
                val source: ReadableByteChannel = capture1 as ResponseSource
                val request = capture2 as BannerActionPrimary
                val context = capture3 as CoroutineContext
                val buffer = input as ByteBuffer
                // On failure the thrown error is chosen in this order: the job's cancellation
                // exception if one can be obtained, otherwise the original cause. A
                // SocketTimeoutException is then wrapped together with the request.
                val read = try {
                    source.read(buffer)
                } catch (cause: Throwable) {
                    // A cancelled job reports its own cancellation instead of the read failure.
                    val cancellation = runCatching { context.job.getCancellationException() }.getOrNull()
                    // If obtaining the cancellation throws, for example because the context has no
                    // job, runCatching yields null and the read failure is kept.
                    val error = cancellation ?: cause
                    throw if (error is SocketTimeoutException) AppBuildInfo.timeoutException(request, error) else error
                }
                // The value from read is stored as is, so -1 at end of stream reaches the caller
                // unchanged.
                bytesRead.element = read
                Unit
            }
            // Fills a grid scope with one header item under the fixed key "categories", followed
            // by one item per category.
            1 -> {
                val header = capture0 as ComposableLambda
                val categories = capture1 as Set<*>
                val onSelect = capture2 as (Any?) -> Any?
                val onAction = capture3 as (Any?) -> Any?
                val scope = input as GridContentScope
                val span = com.amplifyframework.auth.cognito.a_2(26)
                val headerContent = GridHeaderContent(header, 0)
                scope.item(key = "categories", span = span, content = ComposableLambda(headerContent, true, -1681720781))
                // The set is copied to a list so that items can be fetched by index; the order is
                // the set's iteration order.
                val list = categories.toList()
                val size = list.size
                val contentType = ListItemGetter(2, list)
                val itemContent = ComposeSlotLambda(list, onSelect, onAction, 0)
                scope.items(size, null, null, contentType, ComposableLambda(itemContent, true, -1117249557))
                Unit
            }
            // Runs as a disposable effect. It registers for visibility events only while the view
            // model state reports that it is tracking; otherwise it registers nothing and still
            // returns an EffectResult.
            2 -> {
                val viewModelState = capture0 as ViewModelState
                val tracker = capture1 as VisibilityTracker
                val selection = capture2 as SelectionState
                val config = capture3 as VisibilityConfig
                input as DisposableEffectScope
                if (viewModelState.isTracking()) {
                    val eventSink = viewModelState.eventSink
                    val startEvent = viewModelState.startEvent
                    val endEvent = viewModelState.endEvent
                    // The callback is created before its registration exists, so it gets an empty
                    // reference that is filled in at the end. Events delivered after that can
                    // reach the registration through the reference.
                    val registrationRef = Ref.ObjectRef<VisibilityRegistration>()
                    val callback = DispatchingLambda(eventSink, startEvent, registrationRef, 11)
                    val registry = tracker.registry
                    registry.register(selection, config, callback, endEvent)
                    val registration = VisibilityRegistration(tracker, registry)
                    // The same registration is stored in three places: the tracker's current slot,
                    // the callback's reference and the view model state.
                    tracker.current.set(registration)
                    registrationRef.element = registration
                    viewModelState.registration = registration
                }
                EffectResult()
            }
            // The navigated flag is set before the entry is added, so the caller sees true even if
            // addToBackStack throws.
            3 -> {
                val navigated = capture0 as Ref.BooleanRef
                val navEntryInfo = capture1 as NavEntryInfo
                val destination = capture2 as NavRoute
                val args = capture3 as Bundle?
                val entry = input as NavBackStackEntry
                navigated.element = true
                navEntryInfo.addToBackStack(destination, args, entry, emptyList())
                Unit
            }
            // Forwards all four captures and the raw argument to the delegate and returns its
            // result.
            4 -> o4_2.a(capture0 as oa_2, capture1 as ICardStorageProvider, capture2 as sa_2, capture3 as JSONArray, input)
            // Same forwarding pattern as tag 4, except that the argument is cast to ya_2 first.
            5 -> w7_2.a(capture0 as CoroutineScope, capture1 as w7_2, capture2 as z7_2, capture3 as (Any?) -> Any?, input as ya_2)
            // Reports the chosen image source to the menu state in every case, then either records
            // it as the pending selection or closes the menu and navigates.
            6 -> {
                val state = capture0 as ImageSourceMenuState
                val dismiss = capture1 as () -> Any?
                val navController = capture2 as NavController
                val requestKey = capture3 as String?
                val source = input as ImageSource
                state.onImageSelected(source)
                when (source) {
                    // These three sources stay in place; storing the source in selectionState lets
                    // the menu react to it without any navigation.
                    ImageSource.Camera,
                    ImageSource.DeviceLibrary,
                    ImageSource.PasteImage -> state.selectionState.value = source
                    // dismiss runs before navigate, so the menu is already closed when the picker
                    // route is pushed with the caller's request key.
                    ImageSource.IxdaVik -> {
                        dismiss()
                        navController.navigate(IxdaVikPicker(ElmeNiaMode.Image, requestKey))
                    }
                    ImageSource.LibraryGenerations -> {
                        dismiss()
                        navController.navigate(ElmeNiaRoute(ElmeNiaMode.Image, requestKey, false))
                    }
                }
                Unit
            }
            // Applies one animation frame and clamps the result to the animator's bounds.
            7 -> {
                val animator = capture0 as FloatAnimator
                val target = capture1 as AnimationTarget
                val onUpdate = capture2 as ((Any?) -> Any?)?
                val changed = capture3 as Ref.BooleanRef
                val frame = input as AnimationFrame
                AnimationFrames.updateState(frame, animator.animationState)
                val current = frame.valueState
                val clamped = FloatAnimator.clampToBounds(animator, current.value)
                // When clamping changed the value, it is written to both the animator and the
                // target, the listener is told, the frame is cancelled and the change flag is set.
                // For example, with bounds 0 to 1, a frame value of 1.2 is written back as 1.0 and
                // the animation stops. Inside the bounds only the listener runs.
                if (clamped != current.value) {
                    animator.animationState.valueState.value = clamped
                    target.valueState.value = clamped
                    if (onUpdate != null) {
                        onUpdate(animator)
                    }
                    frame.cancel()
                    changed.element = true
                } else if (onUpdate != null) {
                    onUpdate(animator)
                }
                Unit
            }
            // Per-frame step of a looping transition, given the frame time in nanoseconds as a
            // Long.
            8 -> {
                val timeOverride = capture0 as MutableState
                val transition = capture1 as LoopingTransition
                val durationScale = capture2 as Ref.FloatRef
                val scope = capture3 as CoroutineScope
                val frameTime = input as Long
                val override = timeOverride.value as ReadableState?
                val time = if (override != null) (override.value as Number).toLong() else frameTime
                val startTime = transition.startTime
                val animations = transition.animations
                var index = 0
                // The transition restarts when it has never started (startTime is Long.MIN_VALUE)
                // or when the context's duration scale differs from the cached value. Every
                // animation is then flagged so that it re-reads its start offset.
                if (startTime == Long.MIN_VALUE || durationScale.element != AnimationFrames.durationScale(scope.coroutineContext)) {
                    transition.startTime = frameTime
                    val content = animations.content
                    val size = animations.size
                    for (i in 0 until size) {
                        (content[i] as LoopingAnimation).needsReset = true
                    }
                    durationScale.element = AnimationFrames.durationScale(scope.coroutineContext)
                }
                val scale = durationScale.element
                // A scale of 0 means animations are disabled: each one jumps to its target value
                // and stays flagged for reset, and running state is left untouched.
                if (scale == 0.0f) {
                    val content = animations.content
                    val size = animations.size
                    while (index < size) {
                        val animation = content[index] as LoopingAnimation
                        animation.valueState.value = animation.animation.targetValue
                        animation.needsReset = true
                        index++
                    }
                } else {
                    // Play time is elapsed time divided by the scale. For example, time 1500,
                    // start 1000 and scale 2.0 give 250; scale 0.5 would give 1000.
                    val playTime = ((time - transition.startTime) / scale).toLong()
                    val content = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (i in 0 until size) {
                        val animation = content[i] as LoopingAnimation
                        if (!animation.isFinished) {
                            animation.parent.pendingState.value = false
                            // A flagged animation takes the current play time as its own zero, so
                            // each animation measures elapsed time from the frame on which it was
                            // reset.
                            if (animation.needsReset) {
                                animation.needsReset = false
                                animation.startOffset = playTime
                            }
                            val elapsed = playTime - animation.startOffset
                            animation.valueState.value = animation.animation.valueAt(elapsed)
                            animation.isFinished = animation.animation.isFinishedAt(elapsed)
                        }
                        // Finished animations still count here, so running state becomes false
                        // only once every animation has finished, and it stays false for an empty
                        // list.
                        if (!animation.isFinished) {
                            allFinished = false
                        }
                    }
                    transition.runningState.value = !allFinished
                }
                Unit
            }
            // Derives a new HomeContent from the current one using the connection state, the tab
            // list, the snackbar state and the user.
            9 -> {
                val connectionState = capture0 as ConnectionState
                @Suppress("UNCHECKED_CAST")
                val tabs = capture1 as List<FeedTab>
                val snackbarState = capture2 as SnackbarState
                val userDetails = capture3 as UserDetails?
                val content = input as HomeContent
                val isConnected = connectionState == Connected
                val currentTab = content.selectedTab
                // The current tab is kept only if it is still in the list; otherwise the first tab
                // is used. An empty tab list makes first() throw NoSuchElementException.
                val selectedTab = (if (tabs.contains(currentTab)) currentTab else null) ?: tabs.first()
                val subscriptionActive = userDetails?.subscription?.isActive()
                content.copy(
                    isConnected = isConnected,
                    selectedTab = selectedTab,
                    tabs = tabs,
                    snackbarState = snackbarState,
                    showSubscriberContent = isConnected && subscriptionActive == true,
                )
            }
            // Animation frame step that scrolls by the change in animated value since the last
            // frame; consumed holds the total applied so far.
            10 -> {
                val consumed = capture0 as Ref.FloatRef
                val scrollHandler = capture1 as ScrollHandler
                val modelVersion = capture2 as ModelVersion
                val onScroll = capture3 as MultiActionLambda
                val frame = input as AnimationFrame
                val delta = (frame.valueState.value as Number).toFloat() - consumed.element
                if (!ScopeUpdateScope.isZero(delta)) {
                    // scrollBy returns the amount it actually used. If any remainder is left, for
                    // example delta 10 of which only 6 is used, scrolling has hit an edge: the
                    // frame is cancelled and consumed is left unchanged.
                    if (!ScopeUpdateScope.isZero(delta - scrollHandler.scrollBy(modelVersion, delta))) {
                        frame.cancel()
                        return Unit
                    }
                    consumed.element += delta
                }
                // The callback receives the running total after this frame, and a true result
                // stops the animation early.
                if (onScroll.invoke(consumed.element) as Boolean) {
                    frame.cancel()
                }
                Unit
            }
            // Adds one list item per element. The query, the catalog selection and the click
            // handler are captured into each item's content.
            11 -> {
                val items = capture0 as List<*>
                val query = capture1 as String?
                val selection = capture2 as CatalogSelection
                val onClick = capture3 as (Any?) -> Any?
                val scope = input as ListContentScope
                val size = items.size
                val contentType = ListItemGetter(18, items)
                val itemContent = BlueprintListContent(items, query, selection, onClick, 1)
                scope.items(size, null, contentType, ComposableLambda(itemContent, true, 802480018))
                Unit
            }
            // Like tag 11 but for a grid, which adds a per-item key function and span function
            // built over the same list.
            12 -> {
                val items = capture0 as List<*>
                val onSelect = capture1 as (Any?) -> Any?
                val onLongPress = capture2 as (Any?) -> Any?
                val onAction = capture3 as (Any?) -> Any?
                val scope = input as GridContentScope
                val keyFactory = ComposeLambdas(9)
                val spanFactory = LambdaDispatcher(2)
                val size = items.size
                val key = DispatchFunction(11, keyFactory, items)
                val span = ComposeLambda(11, spanFactory, items)
                val contentType = ListItemGetter(19, items)
                val itemContent = BlueprintListContent(items, onSelect, onLongPress, onAction)
                scope.items(size, key, span, contentType, ComposableLambda(itemContent, true, -1942245546))
                Unit
            }
            // The input string is delivered synchronously before the coroutine starts, so the sync
            // task launched afterwards runs after the callback has seen the new value.
            13 -> {
                val onInput = capture0 as (Any?) -> Any?
                val scope = capture1 as CoroutineScope
                val syncController = capture2 as SyncController
                val onDone = capture3 as () -> Any?
                onInput(input as String)
                scope.launch(block = SuspendTask(syncController, onDone, null, 2))
                Unit
            }
            // Reports a recording when the caller says it is complete or when the file exists and
            // is non-empty; && binds tighter than ||, so either condition alone is enough.
            14 -> {
                val recording = capture0 as File
                val uriProvider = capture1 as () -> Any?
                val callbackState = capture2 as MutableState
                val titleState = capture3 as MutableState
                if (input as Boolean || recording.exists() && recording.length() > 0L) {
                    // The callback and the title are read from their states at invocation time, so
                    // the latest values are used rather than the ones present when this object was
                    // built.
                    val callback = callbackState.value as (Any?) -> Any?
                    val uri = (uriProvider() as Uri).toString()
                    val title = titleState.value as String?
                    callback(OnRecordedVideoCaptured(uri, title))
                }
                Unit
            }
            // Mirrors tag 6 for video. A menu item that opens the paste dialog closes the menu and
            // shows the dialog, and the source-based branching is skipped for it.
            15 -> {
                val state = capture0 as VideoSourceState
                val dismiss = capture1 as () -> Any?
                val navController = capture2 as NavController
                val requestKey = capture3 as String?
                val item = input as VideoSourceMenuItem
                val source = item.source
                // The chosen source is reported before any branching, including for items that
                // open the paste dialog.
                state.onVideoSourceSelected(source)
                if (item.opensPasteDialog) {
                    dismiss()
                    state.showPasteDialog.value = true
                } else {
                    when (source) {
                        VideoSource.RecordVideo,
                        VideoSource.DeviceLibrary,
                        VideoSource.PasteVideo -> state.selectionState.value = source
                        VideoSource.IxdaVik -> {
                            dismiss()
                            navController.navigate(IxdaVikPicker(ElmeNiaMode.Video, requestKey))
                        }
                        VideoSource.LibraryGenerations -> {
                            dismiss()
                            navController.navigate(ElmeNiaRoute(ElmeNiaMode.Video, requestKey, false))
                        }
                    }
                }
                Unit
            }
            // Runs once per measured item, summing the main-axis extent of all of its placeables
            // and appending the total to sizes.
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val sizes = capture1 as MutableList<Int>?
                val processed = capture0 as Ref.IntRef
                val rows = capture2 as List<*>
                val layoutState = capture3 as GridMeasureState
                val measurement = input as ItemMeasurement
                val placeables = measurement.placeables
                // With no placeables the loop is skipped and a total of 0 is still appended.
                val count = placeables?.count() ?: 0
                var total = 0
                for (index in 0 until count) {
                    // Each packed size holds one axis in the high and the other in the low 32 bits.
                    val extent = if (layoutState.orientation == LayoutOrientation.Vertical) {
                        (measurement.placeables?.packedSizeAt(index) ?: 0L) and 0xffffffffL
                    } else {
                        (measurement.placeables?.packedSizeAt(index) ?: 0L) shr 32
                    }
                    // For example, a packed value with 100 in the high half and 50 in the low half
                    // adds 50 when vertical and 100 when horizontal.
                    total += extent.toInt()
                }
                // With a null sizes list the total is computed but not stored.
                sizes?.add(total)
                // The counter rises by one per call until it equals the number of rows and then
                // stays there, so it never exceeds rows.size.
                if (processed.element != rows.size) {
                    processed.element++
                }
                Unit
            }
            else -> {
                // Fallback for every tag not listed above; it always emits the detail item and the
                // content item in that order.
                val content = capture0 as ContentState
                val actions = capture1 as DetailActions
                val onAction = capture2 as (Any?) -> Any?
                val modifierProvider = capture3 as ModifierProvider
                val scope = input as StaggeredContentScope
                val details = ComposeLambda2(actions, content, onAction, modifierProvider)
                scope.item(content = ComposableLambda(details, true, 791871286))
                val garviNia = GarviNiaContent(content, 0)
                scope.item(content = ComposableLambda(garviNia, true, 683347629))
                // Remakes are shown only when the content reports having them. A null remake list
                // then yields one section item, which receives only onAction and no list, in place
                // of the per-remake items.
                if (content.hasRemakes) {
                    val remakes = content.remakes
                    if (remakes != null) {
                        val list = remakes.toList()
                        val size = list.size
                        val contentType = ListItemGetter(23, list)
                        val itemContent = ImageItemContent(list, onAction, 3, false)
                        scope.items(size, null, contentType, null, ComposableLambda(itemContent, true, -1466459515))
                    } else {
                        val section = ScreenSectionContent(6, onAction)
                        scope.item(content = ComposableLambda(section, true, -77310859))
                    }
                }
                Unit
            }
        }
    }
}
