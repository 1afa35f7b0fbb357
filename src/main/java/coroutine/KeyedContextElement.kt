/*
 * The coroutine-context element CoroutineHelpers adds last to every context it builds: a handler
 * for failures no one awaits, so a failed background job is logged instead of ending the process.
 */
package coroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * A [CoroutineExceptionHandler] stored under [key] (CoroutineExceptionHandler.Key); [kind] is the
 * variant number the callers pass (1 for CoroutineHelpers' handler). Uncaught failures are logged.
 */
class KeyedContextElement(key: CoroutineContext.Key<*>, val kind: Int) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}
