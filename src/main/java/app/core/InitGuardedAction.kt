@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import com.braze.Braze
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the action, or logs a warning and returns the fallback result when the Braze instance
 * is required to be initialized but isn't.
 */
private suspend inline fun CoroutineScope.initGuardedAction(
    requireInitialized: Boolean,
    braze: Braze,
    fallbackResult: Any?,
    action: suspend CoroutineScope.() -> Any?,
    crossinline fallbackMessage: () -> String
): Any? {
    // A null udm is treated as not fully initialized. When requireInitialized is false, the action
    // runs even without it.
    return if (requireInitialized && braze.udm == null) {
        brazelog(priority = BrazeLogger.Priority.W) {
            "Early returning because the Braze instance isn't fully initialized. Always use " +
                "Braze.getInstance(context) to get the latest Braze instance. Please report to Braze if " +
                "the issue continues. > ${fallbackMessage()}"
        }
        // The caller gets fallbackResult back unchanged. A null fallback cannot be told apart from
        // an action that returned null.
        fallbackResult
    } else {
        action()
    }
}
