package app.ui.components

import gestures.TapGestures
import pointer.AwaitPointerEventScope
import pointer.PointerEventPass

class CollectingSuspendLambda(
    val kind: Int
) : suspend (AwaitPointerEventScope) -> Any? {

    /**
     * kind 0 consumes every pointer change and never returns; only cancelling the scope stops it.
     * Any other kind waits for the pointer to go up in the Main pass.
     */
    override suspend fun invoke(scope: AwaitPointerEventScope): Any? {
        when (kind) {
            0 -> {
                // Consumes every pointer change in the initial pass, for as long as the scope lives.
                while (true) {
                    // In the Initial pass these changes are consumed before Main-pass handlers see
                    // them.
                    val event = scope.awaitPointerEvent(PointerEventPass.Initial)
                    for (change in event.changes) {
                        change.consume()
                    }
                }
            }
            else -> return TapGestures.waitForUp(scope, PointerEventPass.Main)
        }
    }
}
