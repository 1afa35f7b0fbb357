/*
 * Supplies suspendable waits that pointer-input code runs inside an AwaitPointerEventScope;
 * DragFlingCoroutine, for one, passes mode 0 to withTimeoutOrNull while it looks for a second
 * press. Each instance fixes its mode and captured state in the constructor, and invoke picks its
 * branch from that mode.
 */
package app.gesture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import o6.DispatchingFunction
import app.drag.DragStatus
import kotlin.jvm.internal.Ref

/**
 * Modes 0 and 1 wait for a down that comes at least the double-tap minimum time after the
 * captured first up. Mode 2 waits for touch slop on the captured pointer and reports whether
 * the gesture became a drag, ended with an up or was cancelled.
 */
internal class PressTimeoutCoroutine : suspend (AwaitPointerEventScope) -> Any? {

    /**
     * The pointer-id constructor always sets 2, and the other takes the caller's value; any value
     * other than 0 or 1 also takes the touch-slop branch.
     */
    private val mode: Int
    /**
     * In mode 2 this holds the pointer id value wrapped in PointerId for the slop wait; the other
     * constructor sets 0.
     */
    private val timeoutMs: Long
    /**
     * Holds either the first up change (modes 0 and 1) or the Ref.LongRef that receives the
     * over-slop (mode 2); invoke casts it back according to mode.
     */
    private val state: Any

    constructor(pointerId: Long, overSlop: Ref.LongRef) {
        mode = 2
        timeoutMs = pointerId
        state = overSlop
    }

    constructor(firstUp: PointerInputChange, mode: Int) {
        this.mode = mode
        timeoutMs = 0L
        state = firstUp
    }

    override suspend fun invoke(scope: AwaitPointerEventScope): Any? {
        when (mode) {
            0 -> {
                val firstUp = state as PointerInputChange
                // For example, a first up at uptime 1000 ms with a 40 ms minimum gives 1040, so a
                // down at 1020 is skipped and the loop waits for the next one.
                val minUptime = firstUp.uptimeMillis + scope.viewConfiguration.doubleTapMinTimeMillis

                var change: PointerInputChange
                do {
                    change = scope.awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Main)
                } while (change.uptimeMillis < minUptime)
                return change
            }

            1 -> {
                val firstUp = state as PointerInputChange
                val minUptime = firstUp.uptimeMillis + scope.viewConfiguration.doubleTapMinTimeMillis

                var change: PointerInputChange
                do {
                    // Same loop as mode 0, but using awaitFirstDown's default arguments.
                    change = scope.awaitFirstDown()
                } while (change.uptimeMillis < minUptime)
                return change
            }

            else -> {
                val overSlop = state as Ref.LongRef

                val slopChange = scope.awaitTouchSlopOrCancellation(
                    PointerId(timeoutMs),
                    DispatchingFunction(23, overSlop)
                )

                // The recorded over-slop is a packed Offset; masking the sign bits and comparing
                // with the packed NaN pair tells whether it is specified.
                return if (slopChange != null &&
                    (overSlop.element and 0x7fffffff7fffffffL) != 9205357640488583168L
                ) {
                    // This is reached only when slop was crossed and the over-slop is specified; a
                    // non-null change with an unspecified over-slop falls through to the
                    // up-or-cancel check.
                    DragStatus.Drag
                } else {
                    // Only the first change of the current event is examined.
                    val upEvent = scope.currentEvent.changes.first()

                    if (upEvent.changedToUp()) {
                        upEvent.consume()
                        DragStatus.Up
                    } else {
                        DragStatus.Cancel
                    }
                }
            }
        }
    }
}
