package app.generation

import kotlinx.coroutines.flow.FlowCollector

internal class GenerationFailureHandler(private val repository: GenerationRepository) {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        exception: Throwable,
    ) {
        // A failed generation resets the consecutive success counter before the error is rethrown
        repository.preferencesStore.countRepository.store.remove("key_consecutive_successful_generations")
        // The exception is rethrown so the failure still reaches the caller after the counter is
        // reset.
        throw exception
    }
}
