@file:OptIn(ExperimentalStdlibApi::class)

package coroutine

import kotlinx.coroutines.CoroutineExceptionHandler as y_2

import java.util.concurrent.CancellationException

import app.error.LeoError as GenericError

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher as x_2

import app.error2.AppException as AppScope

import timber.log.Timber

object CoroutineHelpers {

    /**
     * Added last to every context built here, so it replaces any element the scope holds under the
     * same key.
     */
    val dispatcher = KeyedContextElement(y_2.Key, 1)

    // Failures of the block are rethrown as domain exceptions.
    fun <T> launchCoroutine(scope: CoroutineScope, block: suspend () -> T): Deferred<T> =
        CoroutineScope(scope.coroutineContext + dispatcher).async {
            try {
                block()
            } catch (e: Exception) {
                throw toDomainException(e)
            }
        }

    fun asyncCoroutine(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit): Job =
        asyncWithContext(scope, null, block)


    fun asyncWithContext(
        scope: CoroutineScope,
        contextOverride: x_2?,
        block: suspend (CoroutineScope) -> Unit,
    ): Job {
        val context = scope.coroutineContext
        // A given element replaces the one the scope holds under the same key.
        val newContext = if (contextOverride != null) {
            context.minusKey(x_2.Key) + contextOverride
        } else {
            context
        }
        return CoroutineScope(newContext + dispatcher).launch {
            block(this)
        }
    }

    @JvmStatic
    fun toDomainException(e: Throwable): Throwable =
        when (e) {
            is AppScope, is CancellationException -> e
            else -> {
                Timber.e(e, "Converting exception to DomainException")
                AppScope(GenericError(null), e)
            }
        }
}
