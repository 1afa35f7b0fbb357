/*
 * Deletes motion generations from the images repository and then removes the matching id from the
 * pending-group notifier, so that pending tracking follows every delete call.
 */
package app.sync

import app.creations.GenerationImagesRepository
import app.creations.GenerationRepository
import kotlinx.coroutines.flow.Flow

class GenerationCleaner(
    private val generationsRepository: GenerationImagesRepository,
    private val pendingGenerationIdsNotifier: GenerationRepository,
) {
    /**
     * The Double id is passed on with toString, so 5.0 becomes "5.0"; the pending id is removed
     * whatever Boolean the delete returned.
     */
    suspend fun removeGenerationById(generationId: Double): Boolean =
        generationsRepository.deleteMotionGeneration(generationId)
            .also { pendingGenerationIdsNotifier.removePendingGenerationGroupId(generationId.toString()) }

    suspend fun removeGenerationGroup(generationGroupId: String, cancelImmediately: Boolean): Flow<Any?> =
        generationsRepository.deleteMotionGenerationGroup(generationGroupId, cancelImmediately)
            .also { pendingGenerationIdsNotifier.removePendingGenerationGroupId(generationGroupId) }
}
