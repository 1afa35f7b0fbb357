/*
 * The changes a user makes to one of their generations: delete it, make its images public or
 * private, report it.
 */
package generationusecases

import generations.GenerationsRepository

/**
 * Sends generation changes through [repository]. [kind] is the merged use case the DI graph built
 * (3 and 4 for the detail screen's delete and visibility); the members below don't depend on it.
 */
class GenerationCommands(
    private val repository: GenerationsRepository,
    private val kind: Int,
) {
    /** Deletes the generation [generationId]; true when the server deleted it. */
    suspend fun delete(generationId: String): Boolean = repository.deleteGeneration(generationId)

    /** Makes the images [imageIds] of [generationId] public or private; returns how many changed. */
    suspend fun setPublic(generationId: String, imageIds: List<String>, isPublic: Boolean): Int =
        repository.setImagesPublic(generationId, imageIds, isPublic)

    /** Reports the generation [generationId] for [reason]; returns how many reports were stored. */
    suspend fun report(generationId: String, reason: String): Int =
        repository.reportGeneration(generationId, reason)
}
