/*
 * One PointerInputEventHandler serves ten numbered pointer-input behaviors plus a fallback, chosen
 * by kind. Each branch casts the captured arg to the type it needs, so a mismatched pair fails
 * with ClassCastException only when input handling starts. Some branches hand a block to
 * awaitGestures or detectTaps. Others run a block through coroutineScope, which returns only after
 * every child it launches has finished and cancels the rest if one fails.
 */
package pointerinput

import actions.DragAction
import actions.TapAction
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.o0_2
import callbacks.DragStartAction
import clickable.ClickableNode
import clickable.ClickableState
import clickablegestures.ClickGestureBlock
import controllers.ScrollController
import app.coroutines2.q1_2
import gestures.DragGestureState
import gestures.DragSelectionBlock
import gestures.DragStateCallback
import gestures.awaitGestures
import gestures.defaultPressHandler
import gestures.detectTaps
import handlers.GestureHandler
import handlers.HandlerBlock
import handlers.TapBlock
import handlers.TapHandler
import input.AwaitGestureBlock
import input.InvokeCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import listeners.DragEndAction
import ra.h0_2
import scrolling.ScrollGestureBlock
import selection.SelectionAction
import selection.SelectionDragBlock
import selection.SelectionManager
import targets.PointerTarget
import tracker.PointerTracker
import xa.g_2

/**
 * kind and arg must match. Kind 0 needs a ContextMenuState, 1 a PointerTarget, 2 a GestureHandler,
 * 3 a TapHandler, 4 a Function1, 5 a DragGestureState, 6 a Function0, 7 a SelectionManager, 8 a
 * ScrollController, 9 a ClickableState, and any other kind a ClickableNode.
 */
class PointerInputHandler(
    val kind: Int,
    val arg: Any?,
) : PointerInputEventHandler {
    // Each kind runs a different pointer input handler on the captured argument.
    override suspend operator fun PointerInputScope.invoke() {
        when (kind) {
            0 -> {
                // A function reference bound to this arg, so the gesture block always calls
                // tryShowContextMenu on this same state.
                val showContextMenu = (arg as ContextMenuState)::tryShowContextMenu
                awaitGestures(AwaitGestureBlock(1, showContextMenu, null))
            }
            1 -> {
                awaitGestures(q1_2(arg as PointerTarget, null, 1))
            }
            2 -> {
                awaitGestures(HandlerBlock(arg as GestureHandler, null, 0))
            }
            3 -> {
                val tapHandler = arg as TapHandler
                // The tap block and tap action are built around the same handler and given to o0_2
                // together inside one coroutineScope.
                val tapBlock = TapBlock(tapHandler, null)
                val tapAction = TapAction(15, tapHandler)
                val pressHandler = defaultPressHandler
                coroutineScope(o0_2(this, tapBlock, null, null, tapAction, null))
            }
            4 -> {
                // Besides the Function1 cast, this branch needs the receiver scope itself to be an
                // h0_2, since the block runs through S0 and not through awaitGestures.
                val block = AwaitGestureBlock(0, arg as Function1<*, *>, null)
                (this as h0_2).S0(block)
            }
            5 -> {
                // A fresh tracker and lastPosition are made for each invocation. They are shared
                // by the start, drag and stop callbacks, so all three see the same state.
                val tracker = PointerTracker()
                val lastPosition = Ref.LongRef()
                val dragState = arg as DragGestureState
                // lastPosition is seeded from dragState through g_2.w(...).I(0L) before any
                // callback that reads it is created.
                lastPosition.element = g_2.w(dragState).I(0L)
                val onStart = DragStartAction(8, dragState, tracker)
                val onDrag = DragAction(tracker, this, dragState, 11)
                // The end and cancel callbacks are the same class with variants 0 and 1, both
                // bound to dragState.
                val onEnd = DragStateCallback(dragState, 0)
                val onCancel = DragStateCallback(dragState, 1)
                val onStop = DragEndAction(dragState, lastPosition, tracker, 11)
                coroutineScope(DragSelectionBlock(this, dragState, onStart, onDrag, onEnd, onCancel, onStop, null))
            }
            6 -> {
                val action = arg as Function0<*>
                // Each tap calls the captured Function0 through InvokeCallback.
                detectTaps(onTap = InvokeCallback(action, 6))
            }
            7 -> {
                val selectionManager = arg as SelectionManager
                // The same SelectionManager handles both the press block and the tap action.
                detectTaps(
                    onPress = SelectionDragBlock(selectionManager, null),
                    onTap = SelectionAction(selectionManager, 2)
                )
            }
            8 -> {
                // Scroll gestures run in their own coroutineScope with the ScrollController.
                coroutineScope(ScrollGestureBlock(this, arg as ScrollController, null, 24))
            }
            9 -> {
                // Kind 9 and the fallback both use ClickGestureBlock, with variants 5 and 6.
                coroutineScope(ClickGestureBlock(this, arg as ClickableState, null, 5))
            }
            else -> {
                val clickableNode = arg as ClickableNode
                // For a disabled node, the invocation returns at once without handling any pointer
                // input.
                if (clickableNode.enabled) {
                    coroutineScope(ClickGestureBlock(this, clickableNode, null, 6))
                }
            }
        }
    }
}
