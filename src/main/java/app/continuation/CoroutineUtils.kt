package app.continuation

import kotlinx.coroutines.async
import app.error.LeoError as DetailedError
import app.error.ErrorType
import app.error2.AppException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import timber.log.Timber
import java.util.concurrent.CancellationException

/** Exception handler added to the context of every scope started by these helpers. */
val handlerContext: CoroutineExceptionHandler = CoroutineExceptionHandler { _, e -> Timber.e(e) }

/**
 * Runs block asynchronously in a new scope built from this context plus handlerContext and returns
 * its Deferred.
 */
fun CoroutineScope.launchIfResumed(block: suspend () -> Any?): Deferred<Any?> {
    return CoroutineScope(coroutineContext.plus(handlerContext)).async { block() }
}

fun CoroutineScope.launchWithContext(context: ContinuationInterceptor?, block: suspend CoroutineScope.() -> Unit): Job {
    val coroutineContext = coroutineContext
    // Any element under ContinuationInterceptor.Key is removed first so the given one replaces it;
    // null keeps the context unchanged.
    val newContext = if (context != null) {
        coroutineContext.minusKey(ContinuationInterceptor.Key).plus(context)
    } else {
        coroutineContext
    }
    return CoroutineScope(newContext.plus(handlerContext)).launch(block = block)
}

fun CoroutineScope.launchWithContext(block: suspend CoroutineScope.() -> Unit): Job {
    return launchWithContext(null, block)
}

fun toDomainException(e: Throwable): Throwable {
    // AppException and cancellation pass through unchanged, so cancellation still propagates
    // and nothing is wrapped twice; anything else is logged and wrapped.
    return if (e is AppException || e is CancellationException) {
        e
    } else {
        Timber.e(e, "Converting exception to DomainException")
        AppException(DetailedError(null as ErrorType?), e)
    }
}
