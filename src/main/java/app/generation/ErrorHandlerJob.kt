/*
 * Clears the stored consecutive-success count, then rethrows the given error unchanged.
 */
package app.generation

suspend fun GenerateRepository.handleError(e: Throwable): Nothing {
    generationStats.dataSource.preferences.remove("key_consecutive_successful_generations")
    throw e
}
