/*
 * Suspend extension helpers that each run one deferred or gesture step on their receiver. They
 * post an event after a delay, time out a pending awaiter, and settle or release an anchored drag.
 * They also convert a packed fling velocity to pixels before dispatch, persist an incremented
 * session count and emit timed values.
 */
package app.di

import app.config.EmitTargets
import app.drag.AnchoredDragNode
import app.drag.AtEnd
import app.drag.AtStart
import app.drag.EdgeMode
import app.drag.Settling
import app.events.TimedEvent
import app.fling.FlingNode
import app.fling.FlingSource
import app.gesture.DragEvent
import app.input.InputBridge
import app.locals.LocalHaptics
import app.node.currentValueOf
import app.node.requireLayoutNode
import app.pointer.AwaitingHandler
import app.pointer.WaitTimeoutException
import app.priority.DragPriority
import app.session.SessionCounter
import app.timer.TimerElapsed
import app.timer.TimerViewModel
import app.ui.DispatchOptions
import app.ui.EventEmitter
import app.unit.Velocity
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlinx.coroutines.delay

suspend fun MainViewModel.delayedSessionTask(millis: Long) {
    delay(millis)
    onEvent(OnDelayElapsed)
}

suspend fun TimerViewModel.delayedTimerTask(millis: Long) {
    delay(millis)
    onEvent(TimerElapsed)
}

suspend fun AwaitingHandler.expireAfter(timeoutMillis: Long) {
    // The two delays add up to timeoutMillis, for 100 that is 92 then 8 ms. Only a still-set
    // awaiter is resumed, with a WaitTimeoutException.
    delay(timeoutMillis - 8L)
    delay(8L)
    awaiter?.resumeWithException(WaitTimeoutException(timeoutMillis))
}

suspend fun AnchoredDragNode.settleWithVelocity(velocity: Velocity) {
    val position = state.currentPosition()
    if (position is Settling) {
        val dragState = state
        val density = requireLayoutNode().density
        // NaN fails both comparisons and infinity exceeds Float.MAX_VALUE, so only finite
        // velocities pass.
        check(abs(velocity.x) <= Float.MAX_VALUE && abs(velocity.y) <= Float.MAX_VALUE) {
            "Invalid velocity = $velocity"
        }
        val anchors = checkNotNull(dragState.anchors()) { "called too early?" }
        // Settling holds the drag mutex at default priority.
        dragState.runExclusive(dragState.dragMutex, DragPriority.Default) {
            anchors.settle(velocity, density, dragState)
        }
    } else {
        // Feedback stays 17 unless the edge just reached is Locked, which switches it to 13.
        var feedback = 17
        when (position) {
            AtStart -> if (state.edges().start.mode == EdgeMode.Locked) feedback = 13
            AtEnd -> if (state.edges().end.mode == EdgeMode.Locked) feedback = 13
            Settling -> throw IllegalStateException("will no longer be needed in a future kotlin release")
        }
        currentValueOf(LocalHaptics).perform(feedback)
        state.release()
    }
}

suspend fun FlingNode.flingWithVelocity(velocity: Long) {
    val dragState = state
    val density = requireLayoutNode().density
    // The two floats are packed into one long: x in the high bits, y in the low bits.
    val x = density.toPx(Float.fromBits((velocity shr 32).toInt()))
    // Masking keeps only the low 32 bits, which hold y.
    val y = density.toPx(Float.fromBits((velocity and 0xffffffffL).toInt()))
    // Masking y's bits stops a negative y's sign extension from overwriting x in the high half.
    val pxVelocity = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    dragState.dispatch(DragEvent(pxVelocity, FlingSource), DispatchOptions(0))
}

suspend fun InputBridge.forward(value: Long) {
    receiver.deliver(value)
}

suspend fun SessionCounter.incrementSessionCount(): Long {
    // The stored count is the previous one plus one, so 4 becomes 5 under the key and is returned.
    val count = sessionCount() + 1L
    preferences.putLong("key_leo_session_count", count)
    return count
}

suspend fun EventEmitter.emitTimed(value: Long) {
    // Each value goes only to the primary emit targets.
    emit(TimedEvent(value), EmitTargets.primary)
}
