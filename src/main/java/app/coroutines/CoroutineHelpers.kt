@file:OptIn(ExperimentalStdlibApi::class)

package app.coroutines

import app.error.DetailedError
import app.error2.AppException
import coroutine.KeyedContextElement as CoroutineDispatcherWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineExceptionHandler as y_2
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * A single shared instance is added to the context of every coroutine these helpers start.
 */
@JvmField
val dispatcherWrapper = CoroutineDispatcherWrapper(y_2.Key, 1)

fun <T> CoroutineScope.launchSafely(
    block: suspend () -> T,
) : Deferred<T> = CoroutineScope(this.coroutineContext
    + dispatcherWrapper).async {
        try {
            block()
        } catch (e: Exception) {
            throw e.toDomainException()
        }
    }

fun CoroutineScope.asyncSafely(
    dispatcher: CoroutineDispatcher? = null,
    block: suspend CoroutineScope.() -> Unit,
): Job {
    // When an explicit dispatcher is passed in, drop the one inherited from the parent
    // so that the passed one is used.
    val context = this.coroutineContext
        .let { coroutineContext ->
            dispatcher?.let { dispatcher ->
                coroutineContext.minusKey(CoroutineDispatcher.Key)
                    .plus(dispatcher)
            } ?: coroutineContext
        }

    // The context still holds the parent's Job, so the launched coroutine is its child and is
    // cancelled along with it.
    return CoroutineScope(context + dispatcherWrapper)
        .launch {
            try {
                block()
            } catch (e: Exception) {
                throw e.toDomainException()
            }
        }
}

/**
 * Cancellations and existing AppException values come back as is, so wrapping never nests and
 * cancellation is never turned into an error; anything else is logged and wrapped, keeping the
 * original as cause.
 */
fun Throwable.toDomainException(): Throwable = if (this is AppException || this is CancellationException) {
    this
} else {
    Timber.e(this, "Converting exception to DomainException")
    AppException(
        DetailedError(null),
        this,
    )
}
