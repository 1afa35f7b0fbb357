/*
 * The error step of the generation fetchers' flows: whatever a fetch throws reaches the caller as
 * the app's domain error, so the screens show one kind of failure.
 */
package app.creations

import coroutine.CoroutineHelpers
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handed to `catch` on a fetcher's flow: rethrows the failure converted by
 * [CoroutineHelpers.toDomainException] (a domain error or a cancellation passes unchanged, anything
 * else is logged and wrapped as a generic domain error). The constructor keeps the merged lambda's
 * shape: [arity] and [completion] are the lambda's own and [index] names the fetcher; every index
 * does the same.
 */
class FetchErrorHandler<T>(
    private val arity: Int,
    private val completion: Any?,
    private val index: Int,
) : suspend (FlowCollector<T>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable) {
        throw CoroutineHelpers.toDomainException(cause)
    }
}
