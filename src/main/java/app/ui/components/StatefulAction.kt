/*
 * Packs seven unrelated callbacks into one class. Five slots hold captured values, and mode picks
 * which body invoke runs, casting each slot back to its type. The secondary constructors fix modes
 * 1, 4 and 5 and reorder their arguments into slots to match those casts. Other modes are built
 * with the primary constructor. A slot holding the wrong type fails with ClassCastException on the
 * first call.
 */
package app.ui.components

import android.os.Bundle
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref
import kotlin.math.floor

// Several unrelated callbacks share this class; the mode selects which one runs.
internal class StatefulAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val mode: Int,
) : (Any?) -> Any? {

    /**
     * Slot order is key, holder, state, registry, options, which is what mode 1 expects.
     */
    constructor(
        holder: RegistrationHolder,
        registry: ListenerRegistry,
        key: String,
        options: RegistrationOptions,
        state: MutableState<Any?>,
    ) : this(key, holder, state, registry, options, 1)

    /**
     * Puts onImeAction second and nodeHolder third, unlike the parameter order.
     */
    constructor(
        value: TextFieldValue,
        nodeHolder: TextInputNodeHolder,
        imeOptions: ImeOptions,
        editHandler: TextEditHandler,
        onImeAction: (Any?) -> Unit,
    ) : this(value, onImeAction, nodeHolder, imeOptions, editHandler, 5)

    /**
     * Puts onEvent in slot two and selection in slot three, where mode 4 reads them.
     */
    constructor(
        tab: MediaTab,
        pickerState: MediaPickerState,
        onEvent: (Any?) -> Unit,
        listState: MediaListState,
        selection: MutableState<Any?>,
    ) : this(tab, onEvent, selection, pickerState, listState, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (mode) {
        0 -> {
            val key = first as String
            val onError = second as (Any?) -> Unit
            // First clears the three flags, then releases the player and its listener. onError
            // runs last, so it sees the cleared state.
            val error = arg as PlayerError
            (third as MutableState<Boolean>).value = false
            (fourth as MutableState<Boolean>).value = false
            (fifth as MutableState<Boolean>).value = false
            PlayerManager.releasePlayer(key)
            // Cancels the listener before removing its entry. A missing key makes both steps do
            // nothing.
            PlayerManager.listeners[key]?.cancel(null)
            PlayerManager.listeners.remove(key)
            onError(error)
            Unit
        }
        1 -> {
            val holder = second as RegistrationHolder
            val registry = fourth as ListenerRegistry
            val key = first as String
            val options = fifth as RegistrationOptions
            val state = third as MutableState<Any?>
            val scope = arg as DisposableEffectScope
            // Every value the registry delivers is written to state.
            holder.registration = registry.register(key, options) { state.value = it }
            // The branch returns the DisposableEffectResult from onDispose, so invoke can serve as
            // a DisposableEffect body. Disposal unregisters the registration, so the registry stops
            // writing to state, and sets holder.registration to null.
            scope.onDispose { holder.registration?.unregister(); holder.registration = null }
        }
        2 -> {
            val navigated = first as Ref.BooleanRef
            val entries = second as ArrayList<BackStackEntry>
            val lastNavigatedIndex = third as Ref.IntRef
            val controller = fourth as BackStackController
            val args = fifth as Bundle?
            val entry = arg as BackStackEntry
            navigated.element = true
            val entryIndex = entries.indexOf(entry)
            var restoredEntries: List<BackStackEntry> = emptyList()
            // An entry not found in entries restores nothing.
            if (entryIndex != -1) {
                val nextIndex = entryIndex + 1
                // Restores entries from the last pushed index through this one. Example: with
                // lastNavigatedIndex 1 and the entry at 3, entries 1 to 3 are restored and the
                // index becomes 4. An entry before that index makes subList throw.
                restoredEntries = entries.subList(lastNavigatedIndex.element, nextIndex)
                lastNavigatedIndex.element = nextIndex
            }
            controller.addToBackStack(entry.destination, args, entry, restoredEntries)
            Unit
        }
        3 -> {
            val cursorAnimation = first as CursorAnimation
            val offsetMapping = second as OffsetMapping
            val value = third as TextFieldValue
            val layoutState = fourth as TextFieldLayoutState
            val cursorBrush = fifth as Brush
            val scope = arg as ContentDrawScope
            // Content is drawn first so the cursor lands on top of the text.
            scope.drawContent()
            val cursorAlpha = cursorAnimation.alpha.floatValue
            // A fully transparent cursor skips all cursor work.
            if (cursorAlpha != 0f) {
                // The cursor follows selection.start mapped into the transformed text. Without a
                // layout result it uses an empty rect at the origin.
                val transformedOffset = offsetMapping.originalToTransformed(value.selection.start)
                val layoutResult = layoutState.layoutResult
                val cursorRect = if (layoutResult != null) {
                    layoutResult.value.getCursorRect(transformedOffset)
                } else {
                    Rect(0f, 0f, 0f, 0f)
                }
                // The width is floored to whole pixels, with a minimum of 1.
                var cursorWidth = floor(with(scope) { CursorThickness.toPx() })
                if (cursorWidth < 1f) {
                    cursorWidth = 1f
                }
                val halfWidth = cursorWidth / 2
                var cursorX = cursorRect.left + halfWidth
                val maxX = scope.size.width - halfWidth
                // Keeps the whole stroke inside the canvas. On a canvas narrower than the stroke,
                // the lower bound wins because it is checked last.
                if (cursorX > maxX) {
                    cursorX = maxX
                }
                if (cursorX < halfWidth) {
                    cursorX = halfWidth
                }
                // Odd widths sit on a half pixel so the line stays crisp.
                val lineX = if (cursorWidth.toInt() % 2 == 1) {
                    // Width 3 has half 1.5, so a left of 10.3 gives 11.8 and the line sits at
                    // 11.5. Width 2 gives 11.3, which rounds to 11.
                    floor(cursorX) + 0.5f
                } else {
                    Math.rint(cursorX.toDouble()).toFloat()
                }
                scope.drawLine(
                    brush = cursorBrush,
                    start = Offset(lineX, cursorRect.top),
                    end = Offset(lineX, cursorRect.bottom),
                    strokeWidth = cursorWidth,
                    alpha = cursorAlpha,
                )
            }
            Unit
        }
        4 -> {
            val tab = first as MediaTab
            val pickerState = fourth as MediaPickerState
            val onEvent = second as (Any?) -> Unit
            val listState = fifth as MediaListState
            val selection = third as MutableState<Any?>
            val scope = arg as LazyGridScope
            // Only the uploads tab gets the three fixed action tiles, placed before the media
            // items.
            if (tab == MediaTab.Uploads) {
                scope.item(key = "action-photo-library") { PhotoLibraryAction(pickerState, onEvent) }
                scope.item(key = "action-camera") { CameraAction(pickerState, onEvent) }
                scope.item(key = "action-paste") { PasteAction(pickerState, onEvent) }
            }
            val currentItems = listState.items
            val hasError = listState.hasError
            val items = currentItems ?: emptyList()
            // Keys join the tab and the item's string form, so items need distinct toString values
            // because lazy grid keys must be unique. A null list adds no items.
            scope.items(items, key = { item -> "$tab-$item" }) { item ->
                MediaGridItem(item, selection, tab, pickerState, onEvent)
            }
            val loadedItems = listState.items
            // Picks the footer: loading while items are null with no error. Error whenever
            // hasError is set, even with items shown. Empty only for a loaded empty list.
            if (loadedItems == null && !hasError) {
                scope.fullWidthItem { MediaLoadingState() }
            } else if (hasError) {
                scope.fullWidthItem { MediaErrorState(tab, onEvent) }
            } else if (loadedItems != null && loadedItems.isEmpty() && !hasError) {
                scope.fullWidthItem { MediaEmptyState() }
            }
            Unit
        }
        5 -> {
            val value = first as TextFieldValue
            val nodeHolder = third as TextInputNodeHolder
            val imeOptions = fourth as ImeOptions
            val editHandler = fifth as TextEditHandler
            val onImeAction = second as (Any?) -> Unit
            val request = arg as TextInputRequest
            // With no node, selectionManager, textFieldState and viewConfiguration are all set to
            // null.
            val node = nodeHolder.node
            request.value = value
            request.imeOptions = imeOptions
            request.editHandler = editHandler
            request.onImeAction = onImeAction
            request.selectionManager = node?.selectionManager
            request.textFieldState = node?.textFieldState
            request.viewConfiguration = node?.currentValueOf(LocalViewConfiguration)
            Unit
        }
        else -> {
            val tracker = first as DragTracker
            val lastSample = second as Ref.ObjectRef<DragSample>
            val dragDelta = third as Ref.FloatRef
            val axis = fourth as ScrollAxis
            val exceeded = fifth as Ref.BooleanRef
            val target = arg as Float
            // Polls at most one pointer sample per call. The Boolean result tells the caller
            // whether a sample was used.
            val sample = DragTracker.poll(tracker.pointerEvents)
            if (sample != null) {
                val trackers = tracker.velocityTrackers
                val time = sample.uptime
                val position = sample.position
                trackers.x.addPosition(position.x, time)
                trackers.y.addPosition(position.y, time)
                // Adds the sample to the running total. The delta is that total's position on axis
                // after reverseIfNeeded.
                val combined = lastSample.element.plus(sample)
                lastSample.element = combined
                dragDelta.element = axis.toFloat(axis.reverseIfNeeded(combined.position))
                // Set when the delta differs from target by more than DragMath.isNearlyZero
                // allows.
                exceeded.element = !DragMath.isNearlyZero(dragDelta.element - target)
            }
            sample != null
        }
    }
}
