package app.generation.remote

import app.continuation.CoroutineUtils
import app.error.UserFacingError
import app.error2.FailureException
import kotlinx.coroutines.delay

internal class RetryErrorHandler(private val repository: GenerationRepository) {
    // Retries after a delay while the predicate matches and fewer than 60 attempts were made;
    // otherwise the failure is published to the error flow and retrying stops.
    suspend operator fun invoke(e: Throwable, duration: Long): Boolean {
        val errors = repository.errors
        val predicate = repository.retryPredicate
        if (duration < 60L && predicate(e) as Boolean) {
            delay(GenerationRepository.cacheTtl)
            return true
        } else if (predicate(e) as Boolean) {
            errors.emit(
                Result.failure(
                    FailureException(
                        UserFacingError(
                            "The job is taking an unusually long time. Please try again later."
                        ), e
                    )
                )
            )
        } else {
            // Failures the predicate rejects are published at once, with no delay.
            errors.emit(Result.failure(CoroutineUtils.toDomainException(RuntimeException(e))))
        }
        return false
    }
}
