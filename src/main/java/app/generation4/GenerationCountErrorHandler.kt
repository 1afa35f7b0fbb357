package app.generation4

/**
 * Resets the count of consecutive successful generations, then rethrows the error.
 */
suspend fun GenerationSettingsRepository.onGenerationError(throwable: Throwable): Nothing {
    // Any failure ends the success streak before the error propagates.
    failureCounter.repository.store.remove("key_consecutive_successful_generations")

    throw throwable
}
