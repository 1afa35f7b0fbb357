/*
 * On the error path it removes the stored key to restart the consecutive-success count, then lets
 * the same throwable propagate.
 */
package app.core

/**
 * Clears the consecutive-successful-generations counter, then rethrows the error.
 */
class ConsecutiveGenerationsErrorHandler(private val owner: GenerateRepository) {
    suspend fun handle(error: Throwable): Nothing {
        owner.generationCounter.countRepository.store.remove("key_consecutive_successful_generations")
        throw error
    }
}
