/*
 * Thin wrapper that passes a group id and motion flag to the repository sync. It returns that
 * sync's result untyped.
 */
package app.generation.usecase

import app.feed.GenerationsRepository

class GenerationFetcher(
    private val generationsRepository: GenerationsRepository,
) {
    suspend fun fetchGenerations(
        generationGroupId: String,
        isMotion: Boolean,
    ): Any? {
        return generationsRepository.syncImageGeneration(
            generationGroupId = generationGroupId,
            isMotion = isMotion,
        )
    }
}
