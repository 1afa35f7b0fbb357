/*
 * Picks one of two pointer behaviours from the integer fixed at construction, run as a suspend
 * extension inside a pointer-event scope. Variant 0 swallows every change with no end, while every
 * other variant returns once the gesture finishes.
 */
package app.ui.components

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Pointer handlers run inside an [AwaitPointerEventScope].
 * Variant 0 consumes every pointer change on the initial pass, forever;
 * any other variant waits for the pointer to go up or be cancelled.
 */
class ScopeLaunchSuspendLambda(
    private val variant: Int
) {
    suspend fun AwaitPointerEventScope.run(): Any? {
        return when (variant) {
            // collectEvents never returns normally and ends only when the surrounding coroutine is
            // cancelled, so only the else branch ever yields a value.
            0    -> collectEvents()
            else -> waitForUpOrCancellation(PointerEventPass.Main)
        }
    }

    private suspend fun AwaitPointerEventScope.collectEvents(): Any? {
        // Listening on the Initial pass lets this handler consume changes before handlers on the
        // Main pass see them.
        var queue = awaitPointerEvent(PointerEventPass.Initial)
        while (true) {
            val iterator = queue.changes.iterator()
            while (iterator.hasNext()) {
                // Every change in the event is consumed, whether it is a press, move or release.
                iterator.next().consume()
            }
            // The loop condition is constant, which is why the Any? return type needs no return
            // statement.
            queue = awaitPointerEvent(PointerEventPass.Initial)
        }
    }

}
