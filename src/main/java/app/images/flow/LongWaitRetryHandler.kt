/*
 * Decides whether a failed flow is retried, with the signature of a kotlinx.coroutines retryWhen
 * predicate: collector, cause and attempt number. The repository's mapper classifies each
 * throwable. A retry waits MediaSyncManager.TIMEOUT and returns true. When retrying stops, a
 * failure Result is emitted on the repository's results flow.
 */
package app.images.flow

import app.coroutines.CoroutineHelpers
import app.error.UserFacingError
import app.error2.AppException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class LongWaitRetryHandler(
    private val repository: MediaSyncManager
) : suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean {

    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable, attempt: Long): Boolean {
        val flow = repository.results
        val fn1 = repository.mapper
        // Retryable errors are retried for the first 60 attempts, then reported as a failure.
        if (attempt < 60) {
            // The mapper's result is cast to Boolean, and true marks the throwable as retryable.
            if (fn1.invoke(throwable) as Boolean) {
                // Attempts 0 to 59 pass the check, giving at most 60 delayed retries.
                delay(MediaSyncManager.TIMEOUT)
                return true
            }
        }
        // This is reached on attempt 60 or later, or at once for a throwable the mapper rejects.
        // The mapper is invoked a second time here.
        if (fn1.invoke(throwable) as Boolean) {
            flow.emit(Result.failure(AppException(
                error = UserFacingError(
                    message = "The job is taking an unusually long time. Please try again later."
                ),
                cause = throwable
            )))
        } else {
            flow.emit(
                Result.failure(
                    CoroutineHelpers.toDomainException(
                        throwable = RuntimeException(throwable)
                    )
                )
            )
        }
        // False ends retrying after the failure has already been sent on results.
        return false
    }
}
