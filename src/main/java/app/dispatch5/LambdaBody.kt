/*
 * Implements many one-argument callbacks in one class: invoke casts first, second, third and its
 * argument to the types the chosen kind expects, then runs that branch. The branches register a
 * state registry for SaveableStateHolder, rebuild filtered seasonal sections, swap image painters
 * by load state, forward selection drags and fill the text selection menu. Others raise feed
 * events, add video row items, drive scroll and fling steps, hook player listeners, launch sheet
 * animations and draw content clipped around a label. Callers must pass the captured values in the
 * order each branch casts them, or invoke fails with a ClassCastException.
 */
package app.dispatch5

import android.content.Context
import android.os.Build
import app.align.LabelAlignment
import app.animation.AnimationStep
import app.home.ui.SeasonalBlueprintItem
import app.home.ui.SeasonalBlueprintsContent
import app.home.ui.SeasonalBlueprintsUiState
import app.home.ui.SeasonalEvent
import app.util8.SharedHelpers
import app.callbacks.PlayerCallback
import app.cleanup.ListenerRelease
import app.draw.NodeDrawScope
import app.feed.FeedLink
import app.feed.FeedScreenState
import app.feed.OpenLinkEvent
import app.feed.ToggleEvent
import app.functions.ComposableLambda
import app.geometry.PackedSize
import app.graphics.ImagePainter
import app.imageload.MissingDataException
import app.images.ImageError
import app.images.ImageLoading
import app.images.ImageState
import app.keys.ItemTypeProvider
import app.label.LabelSizeState
import app.launch.ScopedLaunch
import app.functions.LazyRowScope
import app.menu.TextMenuItem
import app.menubuilder.MenuBuilder
import app.menuitems.MenuEntry
import app.navigation3.DisposableAction
import app.padding.ContentPadding
import app.player.PlaybackRequest
import app.player.PlayerActions
import app.player.PlayerController
import app.player.PlayerListener
import app.playback.CompletionCallback
import app.playback.PlaybackState
import app.pointer.PointerChange
import app.restore.DrawRestore
import app.rows.VideoRowContent
import app.scroll.ScrollAnimationSpec
import app.scroll.ScrollConfig
import app.scroll.ScrollConsumer
import app.scroll.ScrollDispatcher
import app.scroll.ScrollNode
import app.sheet.CutoutDefaults
import app.sheet.SheetState
import app.sheetanim.SheetAnimation
import app.text.TextRanges
import app.textfield.MenuClickAction
import app.textfield.SelectionAdjustment
import app.textfield.SelectionGesture
import app.textfield.SelectionManager
import app.textfield.SelectionMenuCallback
import app.textfield.SelectionMenuTask
import app.transform.PasswordMask
import app.ui.components.MutableValue
import app.video.Video
import app.video.VideoListState
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Several lambda bodies sharing one class: [kind] selects the body, and
 * [first], [second] and [third] hold the values it captured.
 */
class LambdaBody(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Fling-step form: stores the previous-position ref, the consumer and the velocity ref as
     * first, second and third under kind 9.
     */
    constructor(
        previous: Ref.FloatRef,
        consumer: ScrollConsumer,
        velocity: Ref.FloatRef,
        spec: ScrollAnimationSpec,
    ) : this(previous, consumer, velocity, 9)

    /**
     * Scroll-dispatch form: stores node, job and dispatcher, in that order, under kind 8.
     */
    constructor(
        node: ScrollNode,
        config: ScrollConfig,
        job: Job,
        dispatcher: ScrollDispatcher,
    ) : this(node, job, dispatcher, 8)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Returns a DisposableAction of kind 3 over the holder, key and registry for render's
            // disposable effect. The saved map entry is dropped because render already read it
            // when it created this registry.
            0 -> {
                val holder = first as SaveableStateHolder
                val key = second
                val registry = third as Utilities
                val registries = holder.registries
                // A key may have only one live registry, and registering it again throws before
                // anything changes.
                if (registries.containsKey(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                holder.savedStates.remove(key)
                registries.put(key, registry)
                DisposableAction(holder, key, registry, 3)
            }

            1 -> {
                val content = first as SeasonalBlueprintsContent
                @Suppress("UNCHECKED_CAST")
                val items = second as ArrayList<SeasonalBlueprintItem>
                val event = third as SeasonalEvent
                val state = p1 as SeasonalBlueprintsUiState
                // Section item ids are resolved through an id map and unknown ids are dropped, so
                // ids [a, x] with only a loaded give a section of [a]. If the event's filter
                // leaves no items at all, content becomes null.
                val itemsById = items.associateBy { it.id }
                val sections = content.sections.map { section ->
                    section.copy(items = section.itemIds.mapNotNull { itemsById[it] })
                }
                val filtered = SharedHelpers.applyFilter(content.copy(sections = sections), event.filter)
                state.copy(content = if (!filtered.allItems().isEmpty()) filtered else null)
            }

            2 -> {
                val placeholder = first as ImagePainter?
                val fallback = second as ImagePainter?
                val error = third as ImagePainter?
                var state = p1 as ImageState
                // Loading states take the placeholder, errors caused by MissingDataException take
                // the fallback and other errors take the error painter. A null painter, or any
                // other state, leaves the state as it came in.
                if (state is ImageLoading) {
                    if (placeholder != null) {
                        state = ImageLoading(placeholder)
                    }
                } else if (state is ImageError) {
                    val failure = state.result
                    if (failure.cause is MissingDataException) {
                        if (fallback != null) {
                            state = ImageError(fallback, failure)
                        }
                    } else if (error != null) {
                        state = ImageError(error, failure)
                    }
                }
                state
            }

            3 -> {
                val gesture = first as SelectionGesture
                val adjustment = second as SelectionAdjustment
                val consumed = third as Ref.BooleanRef
                val change = p1 as PointerChange
                // Only a drag the gesture accepts is consumed, and the shared flag tells the
                // caller that at least one change was handled.
                if (gesture.onDrag(change.position, adjustment)) {
                    change.consume()
                    consumed.element = true
                }
                Unit
            }

            4 -> {
                val manager = first as SelectionManager
                val scope = second as CoroutineScope
                val context = third as Context
                val builder = p1 as MenuBuilder
                // Entries are bracketed by separators, and each action is built even when its
                // entry is left out.
                builder.separator()
                val items = builder.items

                val cut = TextMenuItem.Cut
                // Cut needs a non-empty selection, editable text, no password mask and a
                // clipboard. Copy drops the editable check, so read-only text can still be copied.
                val cutEnabled = !TextRanges.isCollapsed(manager.currentValue().selection) &&
                    manager.isEditable() &&
                    manager.transformation !is PasswordMask &&
                    manager.clipboard != null
                // Cut, copy and paste run through a ScopedLaunch on scope, while select all and
                // autofill use SelectionMenuCallback directly.
                val cutTask = SelectionMenuTask(manager, null, 1)
                val cutLaunch = ScopedLaunch(scope, cutTask)
                val cutResources = context.resources
                val cutAction = MenuClickAction(cutLaunch, null, 1)
                if (cutEnabled) {
                    items.add(MenuEntry(cut.key, cutResources.getString(cut.stringId), cut.drawableId, cutAction))
                }

                val copy = TextMenuItem.Copy
                val copyEnabled = !TextRanges.isCollapsed(manager.currentValue().selection) &&
                    manager.transformation !is PasswordMask &&
                    manager.clipboard != null
                val copyTask = SelectionMenuTask(manager, null, 2)
                val copyLaunch = ScopedLaunch(scope, copyTask)
                val copyResources = context.resources
                val copyAction = MenuClickAction(copyLaunch, null, 1)
                if (copyEnabled) {
                    items.add(MenuEntry(copy.key, copyResources.getString(copy.stringId), copy.drawableId, copyAction))
                }

                val paste = TextMenuItem.Paste
                // Paste ignores the selection and needs editable text plus text on the clipboard.
                val pasteEnabled = manager.isEditable() &&
                    manager.clipboardHasText.value &&
                    manager.clipboard != null
                val pasteTask = SelectionMenuTask(manager, null, 3)
                val pasteLaunch = ScopedLaunch(scope, pasteTask)
                val pasteResources = context.resources
                val pasteAction = MenuClickAction(pasteLaunch, null, 1)
                if (pasteEnabled) {
                    items.add(MenuEntry(paste.key, pasteResources.getString(paste.stringId), paste.drawableId, pasteAction))
                }

                val selectAll = TextMenuItem.SelectAll
                // Select all is hidden once the selection spans the whole text: a 0..5 selection
                // over "hello" has length 5, which equals the text length.
                val selectAllEnabled = TextRanges.length(manager.currentValue().selection) !=
                    manager.currentValue().annotatedText.text.length
                val selectAllPrepare = SelectionMenuCallback(manager, 0)
                val selectAllCallback = SelectionMenuCallback(manager, 1)
                val selectAllResources = context.resources
                val selectAllAction = MenuClickAction(selectAllCallback, selectAllPrepare, 1)
                if (selectAllEnabled) {
                    items.add(
                        MenuEntry(selectAll.key, selectAllResources.getString(selectAll.stringId), selectAll.drawableId, selectAllAction)
                    )
                }

                // Autofill is offered only from API 26, and only for editable text with a
                // collapsed selection.
                if (Build.VERSION.SDK_INT >= 26) {
                    val autofill = TextMenuItem.Autofill
                    val autofillEnabled = manager.isEditable() && TextRanges.isCollapsed(manager.currentValue().selection)
                    val autofillCallback = SelectionMenuCallback(manager, 2)
                    val autofillResources = context.resources
                    val autofillAction = MenuClickAction(autofillCallback, null, 1)
                    if (autofillEnabled) {
                        items.add(
                            MenuEntry(autofill.key, autofillResources.getString(autofill.stringId), autofill.drawableId, autofillAction)
                        )
                    }
                }
                builder.separator()
                Unit
            }

            5 -> {
                val label = first as String
                @Suppress("UNCHECKED_CAST")
                val onEvent = second as (Any?) -> Any?
                val link = third as FeedLink
                val clickedText = p1 as String
                // Only an exact match between the clicked text and the label opens the link, and
                // any other text is ignored.
                if (clickedText == label) {
                    onEvent(OpenLinkEvent(link.target))
                }
                Unit
            }

            6 -> {
                val screenState = first as FeedScreenState
                @Suppress("UNCHECKED_CAST")
                val onEvent = second as (Any?) -> Any?
                val toggled = third as MutableValue
                val checked = p1 as Boolean
                // A locked screen keeps the toggle off while the event still carries the raw
                // value, so locked and checked gives toggled false and ToggleEvent(true).
                toggled.value = !screenState.options.locked && checked
                onEvent(ToggleEvent(checked))
                Unit
            }

            7 -> {
                val videos = first as List<*>
                val listState = second as VideoListState
                @Suppress("UNCHECKED_CAST")
                val onEvent = third as (Any?) -> Any?
                val scope = p1 as LazyRowScope
                // Adds one lazy row item per video, each drawn by VideoRowContent over the same
                // list state and event handler.
                val count = videos.size
                val itemType = ItemTypeProvider(21, videos)
                val rowContent = VideoRowContent(videos, listState, onEvent, 3)
                scope.items(count, null, itemType, ComposableLambda(rowContent, true, 2039820996))
                Unit
            }

            8 -> {
                val node = first as ScrollNode
                val job = second as Job
                val dispatcher = third as ScrollDispatcher
                val value = p1 as Float
                // The sign turns the raw delta into the node's direction and back, so consumed is
                // compared in the caller's direction. Asking for 10 and consuming 6 cancels the
                // job with a CancellationException, which ends the animation.
                val sign = if (node.naturalDirection) 1.0f else -1.0f
                val delta = sign * value
                val logic = node.logic
                val offset = logic.reverse(logic.toOffset(delta))
                val dispatchLogic = dispatcher.logic
                val consumed = logic.toFloat(
                    logic.reverse(dispatchLogic.dispatchScroll(dispatchLogic.scrollSource, offset, 1))
                ) * sign
                if (abs(consumed) < abs(value)) {
                    job.cancel(
                        CancellationException(
                            "Scroll animation cancelled because scroll was not consumed ($consumed < $value)",
                            null,
                        )
                    )
                }
                Unit
            }

            9 -> {
                val previous = first as Ref.FloatRef
                val consumer = second as ScrollConsumer
                val velocity = third as Ref.FloatRef
                val step = p1 as AnimationStep
                // Delta is measured from the last seen value, and that value is updated after
                // scrollBy so the next step measures only new movement.
                val delta = (step.currentValue.value as Number).toFloat() - previous.element
                val consumed = consumer.scrollBy(delta)
                previous.element = (step.currentValue.value as Number).toFloat()
                // Velocity is refreshed on every step, so the ref holds the last step's value when
                // the animation stops.
                velocity.element = (step.animation.fromVector(step.velocityVector) as Number).toFloat()
                // A shortfall of more than half a unit cancels the step. For example, previous 100
                // and current 112 give a delta of 12, and consuming 11 leaves 1, which stops the
                // animation.
                if (abs(delta - consumed) > 0.5f) {
                    step.cancel()
                }
                Unit
            }

            10 -> {
                val listener = first as PlayerListener
                val controller = second as PlayerController
                val playbackState = third as PlaybackState
                // Replaces the listener's onEvent with a PlayerCallback over the controller and
                // playback state, then returns a ListenerRelease over the same listener.
                val callback = PlayerCallback(20, controller, playbackState)
                listener.onEvent = callback
                ListenerRelease(20, listener)
            }

            11 -> {
                val controller = first as PlayerController
                val playbackState = second as PlaybackState
                val actions = third as PlayerActions
                val video = p1 as Video
                // The playback request is dispatched before the actions hear of the selected
                // video.
                controller.dispatch(PlaybackRequest(playbackState))
                actions.onVideoSelected(video)
                Unit
            }

            12 -> {
                val scope = first as CoroutineScope
                val sheetState = second as SheetState
                @Suppress("UNCHECKED_CAST")
                val onFinished = third as () -> Any?
                val target = p1 as Float
                // The completion callback runs whenever the animation job ends, including by
                // cancellation, so CompletionCallback sees both normal and cancelled ends.
                val job = scope.launch(block = SheetAnimation(sheetState, target, null))
                job.invokeOnCompletion(CompletionCallback(sheetState, onFinished, 2))
                Unit
            }

            else -> {
                val labelSizeState = first as LabelSizeState
                val padding = second as ContentPadding
                val alignment = third as LabelAlignment
                val drawScope = p1 as NodeDrawScope
                // The packed size keeps the width as float bits in the high 32 bits and the height
                // in the low 32, and the canvas width is read the same way.
                val labelSize = (labelSizeState.get() as PackedSize).packed
                val labelWidth = Float.fromBits((labelSize shr 32).toInt())
                // A label width that is not positive draws the content with no clip.
                if (labelWidth > 0.0f) {
                    val cutoutPadding = drawScope.toPx(CutoutDefaults.padding)
                    val canvasScope = drawScope.canvasScope
                    val startPadding = drawScope.toPx(padding.start(drawScope.layoutDirection))
                    val endPadding = drawScope.toPx(padding.end(drawScope.layoutDirection))
                    // The label is aligned inside the canvas width less both paddings, then
                    // shifted by the start padding.
                    val labelStart = alignment.align(
                        labelWidth.roundToInt(),
                        (Float.fromBits((canvasScope.size() shr 32).toInt()) - startPadding - endPadding).roundToInt(),
                        drawScope.layoutDirection,
                    ) + startPadding
                    val two = 2f
                    val halfWidth = labelWidth / two
                    val labelCenter = labelStart + halfWidth
                    // The cutout spans the label widened by the cutout padding on each side,
                    // clamped to the canvas, and centred vertically on y 0. For example, width 40,
                    // canvas 200, paddings 16, cutout padding 4 and a start alignment of 0 put the
                    // label at 16, giving left 12 and right 60. A height of 20 gives top -10 and
                    // bottom 10.
                    val rawLeft = labelCenter - halfWidth - cutoutPadding
                    val left = if (rawLeft < 0.0f) 0.0f else rawLeft
                    val rawRight = labelCenter + halfWidth + cutoutPadding
                    val canvasWidth = Float.fromBits((canvasScope.size() shr 32).toInt())
                    val right = if (rawRight > canvasWidth) canvasWidth else rawRight
                    val labelHeight = Float.fromBits((labelSize and 0xffffffffL).toInt())
                    val top = -labelHeight / two
                    val bottom = labelHeight / two
                    val drawContext = canvasScope.drawContext
                    val previousSize = drawContext.currentSize()
                    // The canvas is saved before clipping, and DrawRestore runs in finally even if
                    // drawContent throws.
                    drawContext.canvas().save()
                    try {
                        // Cut the label's area out of the outline before drawing it
                        drawContext.transform.clipRect(left, top, right, bottom, 0)
                        drawScope.drawContent()
                    } finally {
                        DrawRestore.restoreSize(drawContext, previousSize)
                    }
                } else {
                    drawScope.drawContent()
                }
                Unit
            }
        }
    }
}
