// Lets Java and Kotlin callers reach the coroutine helpers of CoroutineUtils.kt as CoroutineUtils.x(...).
package app.continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlin.coroutines.ContinuationInterceptor

/** The helpers of CoroutineUtils.kt under one name, as static methods for Java callers. */
object CoroutineUtils {
    /** Passes the domain's own failures and cancellation through; wraps and logs anything else. */
    @JvmStatic
    fun toDomainException(e: Throwable): Throwable = app.continuation.toDomainException(e)

    /** The same conversion as [toDomainException]. */
    @JvmStatic
    fun toFailure(e: Throwable): Throwable = app.continuation.toDomainException(e)

    /** Launches [block] in a scope built from [scope]'s context, optionally on [context]. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: ContinuationInterceptor?, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launchWithContext(context, block)

    /** Launches [block] in a scope built from [scope]'s context, optionally on [context]. */
    @JvmStatic
    fun launchWithContext(scope: CoroutineScope, context: ContinuationInterceptor?, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launchWithContext(context, block)

    /** Runs [block] asynchronously in a scope built from [scope]'s context; [context] is not used. */
    @JvmStatic
    fun asyncSafely(scope: CoroutineScope, context: ContinuationInterceptor?, block: suspend () -> Any?): Deferred<Any?> =
        scope.launchIfResumed(block)
}
