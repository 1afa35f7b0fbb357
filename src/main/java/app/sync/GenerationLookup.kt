/*
 * Forwards a lookup by string id to the images repository and passes the group-redirect flag
 * through unchanged.
 */
package app.sync

import app.creations.GenerationImagesRepository

class GenerationLookup(
    private val generationsRepository: GenerationImagesRepository,
) {
    suspend fun lookupGeneration(generationId: String, autoRedirectToGroup: Boolean) =
        generationsRepository.getGeneration(generationId, autoRedirectToGroup)
}
