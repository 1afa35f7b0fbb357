/*
 * Detects, within one pointer-input block, a long press, a single tap, a double tap or a second
 * press followed by a drag, and routes each to one of four optional callbacks. After the first
 * down it calls the node's onPress and waits for an up or the long-press timeout. It may then wait
 * for a second down using PressTimeoutCoroutine, and it chooses among tap, double tap and drag
 * from distance, slop and elapsed time.
 */
package app.gesture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import app.detection.awaitSlopOrCancellation
import app.detection.trackDrag
import app.handlers.DragHandlerLambda
import app.pointer.consumeUntilUp
import app.state.TouchSlopHandler
import app.ui.components.ScopeLaunchSuspendLambda
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.toDuration

internal class DragFlingCoroutine(
    @JvmField val callback: ((Offset) -> Unit)?,
    @JvmField val hostBoundsTop: ((Offset) -> Unit)?,
    @JvmField val vxRange: ((Offset) -> Unit)?,
    @JvmField val callbackB: ((Any) -> Unit)?,
    @JvmField val state: ButtonState,
    @JvmField val cellCount: PointerInputScope
) : suspend (AwaitPointerEventScope) -> Unit {

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        val onDragStart = callback
        val onDrag = hostBoundsTop
        val onDragCancel = vxRange
        val onDragEnd = callbackB

        if (onDragStart == null && onDrag == null && onDragCancel == null && onDragEnd == null) {
            // Nothing to detect: only wait for a down in the final pass.
            scope.awaitFirstDown(pass = PointerEventPass.Final)
            return
        }

        val down = scope.awaitFirstDown()
        down.consume()
        // This runs for every detected gesture, before any of the four callbacks.
        state.node.onPress.invoke()

        // Without onDrag the timeout is so large that it never fires in practice.
        val longPressTimeout =
            if (onDrag != null) scope.viewConfiguration.longPressTimeoutMillis else Long.MAX_VALUE / 2

        var upOrCancel: PointerInputChange? = null
        try {
            upOrCancel = scope.withTimeout(
                longPressTimeout,
                ScopeLaunchSuspendLambda(2, null, 1)
            ) as PointerInputChange?
            upOrCancel?.consume()
        } catch (e: PointerEventTimeoutCancellationException) {
            // The press outlasted the timeout.
            onDrag?.invoke(down.position)
            scope.consumeUntilUp()
        }

        // Null covers both the timeout path and a wait that returned no change, so nothing more is
        // reported.
        if (upOrCancel == null) {
            return
        }

        // A second press is looked for only when onDragCancel is set; the wait accepts only a down
        // that comes at least the double-tap minimum after the first up, and it gives up after the
        // double-tap timeout.
        val secondDown = if (onDragCancel == null) {
            null
        } else {
            scope.withTimeoutOrNull(
                scope.viewConfiguration.doubleTapTimeoutMillis,
                PressTimeoutCoroutine(upOrCancel, 0)
            ) as PointerInputChange?
        }

        val timeMark = TimeSource.Monotonic.markNow()
        secondDown?.consume()

        // With no second down, the press counts as a single tap at the up position.
        if (secondDown == null) {
            onDragStart?.invoke(upOrCancel.position)
            return
        }

        val touchTarget = with(cellCount) { cellCount.viewConfiguration.minimumTouchTargetSize.toSize() }
        val compositeData = secondDown.position - upOrCancel.position
        // The second down must land within the minimum touch target of the first up on both axes.
        // For example, with a 48 by 48 target, a shift of (30, 60) fails on y and the first press
        // counts as a single tap.
        if (!(abs(compositeData.x) < touchTarget.width) ||
            !(abs(compositeData.y) < touchTarget.height)
        ) {
            onDragStart?.invoke(upOrCancel.position)
            return
        }
        if (onDragEnd == null) {
            scope.consumeUntilUp()
            onDragCancel!!.invoke(secondDown.position)
            return
        }

        val finalize = scope.awaitSlopOrCancellation(
            secondDown.id,
            TouchSlopHandler(2, onDragEnd, secondDown)
        )
        if (finalize == null) {
            // No drag followed the second down: treat it as a double tap if it came quickly enough.
            if (timeMark.elapsedNow() <
                scope.viewConfiguration.doubleTapTimeoutMillis.toDuration(DurationUnit.MILLISECONDS)
            ) {
                // The !! holds because secondDown is non-null only when onDragCancel was set.
                onDragCancel!!.invoke(secondDown.position)
            }
            return
        }

        // trackDrag runs with a handler built on onDragEnd; when it returns, onDragEnd is called
        // once more with QuickZoomStopped.
        scope.trackDrag(
            secondDown.id,
            DragHandlerLambda(7, onDragEnd, secondDown)
        )
        onDragEnd.invoke(QuickZoomStopped)
    }
}
