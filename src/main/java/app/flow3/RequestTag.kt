/*
 * Pairs a bounds provider with a suspended continuation for debug output. toString calls
 * boundsProvider on every use and shows the coroutine's CoroutineName in brackets when one is set.
 */
package app.flow3

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineName

class RequestTag(
    @JvmField val boundsProvider: () -> Any?,
    @JvmField val continuation: CancellableContinuation<*>
) {
    override fun toString(): String {
        val coroutineName = continuation.context[CoroutineName]?.name
        return "Request@" + hashCode().toString(16) +
            (if (coroutineName == null) "(" else "[$coroutineName](") +
            "currentBounds()=" + boundsProvider() + ", continuation=" + continuation + ')'
    }
}
