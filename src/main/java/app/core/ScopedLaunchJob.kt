@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import com.braze.Braze
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import com.braze.coroutine.BrazeCoroutineScope as brazeCoroutineScope

/**
 * Runs the action in the Braze coroutine scope and waits for its result.
 */
private suspend inline fun scopedLaunchJob(
    assertInitSuccessful: Boolean,
    response: Any?,
    builder: Boolean,
    allowWhenDisabled: Boolean,
    braze: Braze,
    crossinline action: suspend CoroutineScope.() -> Any?,
    crossinline errorLogMessage: () -> String
): Any? {
    // The caller suspends until the action finishes in brazeCoroutineScope.
    return brazeCoroutineScope.async {
        // Skip the action while the instance isn't initialized
        if (assertInitSuccessful && braze.udm == null) {
            // The same response is returned when the instance is uninitialized and when the action
            // throws, so callers cannot tell the two apart.
            return@async response
        }

        // Run action, with error catching
        try {
            action()
        } catch (e: Exception) {
            brazelog(BrazeLogger.Priority.E, e) { errorLogMessage() }
            response
        }
    }.await()
}
