/*
 * Suspending pointer-input helpers: collectOnce handles one gesture and returns, while collectLoop
 * reports every event indefinitely.
 */
package app.belnolin

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.interop.AppUtils
import events.ResultTransformer
import gestures.FlowCollectors

// Consumes the first change, reports its position, then consumes the closing change if any
suspend fun AwaitPointerEventScope.collectOnce(onResult: (Offset) -> Unit) {
    val awaited = AppUtils.awaitFirstResult(source = this)
    awaited.consume()
    val payload = awaited.position
    onResult(payload)
    // A null from awaitUpOrCancel leaves nothing to consume.
    FlowCollectors.awaitUpOrCancel(this, PointerEventPass.Main)?.consume()
}

suspend fun AwaitPointerEventScope.collectLoop(onResult: (Boolean) -> Unit) {
    var phaseResult = awaitPointerEvent(PointerEventPass.Initial)
    while (true) {
        val isDone = ResultTransformer.isDone(other = phaseResult)
        // Callback receives the negation of isDone for each event.
        onResult(!isDone)
        // Loop has no exit, so it ends only when the coroutine is cancelled.
        phaseResult = awaitPointerEvent(PointerEventPass.Initial)
    }
}
