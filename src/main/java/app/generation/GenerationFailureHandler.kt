/*
 * The catch of a generation request: a failed request ends the user's run of consecutive
 * successful generations (the stored count is cleared) and the failure goes on to the caller.
 */
package app.generation

import kotlinx.coroutines.flow.FlowCollector

/** Clears the consecutive-success count kept in [repository]'s store, then rethrows the failure. */
internal class GenerationFailureHandler(private val repository: GenerateRepository) {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        exception: Throwable,
    ) {
        // A failed generation resets the consecutive success counter before the error is rethrown
        repository.store.clearInt("key_consecutive_successful_generations")
        // The exception is rethrown so the failure still reaches the caller after the counter is
        // reset.
        throw exception
    }
}
