/*
 * The static form under which callers reach this package's coroutine helpers
 * (CoroutineHelpers.asyncSafely(scope, dispatcher, block) and the like): each member hands on to
 * the top-level helper of CoroutineHelpers.kt or to kotlinx.coroutines.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.coroutines.asyncSafely as startSafely
import app.coroutines.toDomainException as asDomainException

/**
 * Coroutine helpers called as static members. The blocks take the coroutine's scope as their
 * argument, as the lowered lambdas the callers pass do.
 */
object CoroutineHelpers {

    /**
     * Starts [block] on [scope], on [dispatcher] when one is given; a failure other than
     * cancellation surfaces as the app's domain exception.
     */
    @JvmStatic
    fun asyncSafely(scope: CoroutineScope, dispatcher: CoroutineDispatcher?, block: suspend (CoroutineScope) -> Any?): Job =
        scope.startSafely(dispatcher) { block(this) }

    /** The same as [asyncSafely]: starts [block] on [scope] and returns its job at once. */
    @JvmStatic
    fun launchSafely(scope: CoroutineScope, dispatcher: CoroutineDispatcher?, block: suspend (CoroutineScope) -> Any?): Job =
        asyncSafely(scope, dispatcher, block)

    /** Runs [block] in a child scope of the caller's coroutine and returns its result. */
    @JvmStatic
    suspend fun runScoped(block: suspend (CoroutineScope) -> Any?): Any? = coroutineScope { block(this) }

    /** Runs [block] in [context] (e.g. an IO dispatcher) and returns its result. */
    @JvmStatic
    suspend fun runIn(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?): Any? =
        withContext(context) { block(this) }

    /** [error] as the app's domain exception; cancellation and domain exceptions stay as they are. */
    @JvmStatic
    fun toDomainException(error: Throwable): Throwable = error.asDomainException()
}
