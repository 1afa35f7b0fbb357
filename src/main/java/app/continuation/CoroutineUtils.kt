package app.continuation

import app.async.AsyncBlockLambda
import app.error.DetailedError
import app.error.ErrorType
import app.error2.FailureException
import app.handlers.ContextExceptionHandler
import app.coroutines2.CollectJob
import app.coroutines2.CoroutineBuilders
import app.scope.CoroutineContextElement
import app.scope.CoroutineErrorHandler
import app.coroutines2.CoroutineScope
import app.scope.DeferredResult
import timber.log.Timber
import java.util.concurrent.CancellationException

/** Exception handler added to the context of every scope started by these helpers. */
val handlerContext: ContextExceptionHandler = ContextExceptionHandler(CoroutineErrorHandler.Key, 1)

/**
 * Runs block asynchronously in a new scope built from this context plus handlerContext and returns
 * its DeferredResult.
 */
fun CoroutineScope.launchIfResumed(block: suspend () -> Any?): DeferredResult {
    return CoroutineBuilders.async(
        CoroutineBuilders.newScope(coroutineContext.plus(handlerContext)),
        null,
        null,
        AsyncBlockLambda(1, block, null),
        3
    )
}

fun CoroutineScope.launchWithContext(context: CoroutineContextElement?, block: suspend CoroutineScope.() -> Unit): CollectJob {
    val coroutineContext = coroutineContext
    // Any element under CoroutineContextElement.Key is removed first so the given one replaces it;
    // null keeps the context unchanged.
    val newContext = if (context != null) {
        coroutineContext.minusKey(CoroutineContextElement.Key).plus(context)
    } else {
        coroutineContext
    }
    return CoroutineBuilders.launch(
        CoroutineBuilders.newScope(newContext.plus(handlerContext)),
        null,
        null,
        FlowStep(block as (Any?, Any?) -> Any?, null, 0),
        3
    )
}

fun CoroutineScope.launchWithContext(block: suspend CoroutineScope.() -> Unit): CollectJob {
    return launchWithContext(null, block)
}

fun toDomainException(e: Throwable): Throwable {
    // FailureException and cancellation pass through unchanged, so cancellation still propagates
    // and nothing is wrapped twice; anything else is logged and wrapped.
    return if (e is FailureException || e is CancellationException) {
        e
    } else {
        Timber.a.j(e, "Converting exception to DomainException")
        FailureException(DetailedError(null as ErrorType?), e)
    }
}
