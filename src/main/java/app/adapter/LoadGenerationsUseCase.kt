/*
 * Forwards generation loads to a GenerationsRepository, passing both arguments unchanged by name.
 */
package app.adapter

import app.feed.model.GenerationsRepository

class LoadGenerationsUseCase(
    private val generationsRepository: GenerationsRepository,
) {
    /**
     * The return type is inferred from the repository call, and a null previous group id is passed
     * through as is.
     */
    suspend fun loadGenerations(
        previousGenerationGroupId: String?,
        initialLoad: Boolean,
    ) = generationsRepository.loadGenerations(
        previousGroupId = previousGenerationGroupId,
        isInitialLoad = initialLoad,
    )
}
