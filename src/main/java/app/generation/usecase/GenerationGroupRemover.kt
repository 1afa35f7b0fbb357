/*
 * Deletes generation groups through the repository and then clears the group id from the
 * pending-id notifier. Deletion always runs first.
 */
package app.generation.usecase

import app.feed.GenerationsRepository
import app.feed.PendingGenerationIdsNotifier
import fx.FlowSource

class GenerationGroupRemover(
    private val generationsRepository: GenerationsRepository,
    private val pendingGenerationIdsNotifier: PendingGenerationIdsNotifier,
) {
    suspend fun removeGenerationGroup(
        groupId: Double,
    ): Boolean {
        // The pending id is cleared even when removed is false. Only the delete result is returned
        // to the caller.
        val removed = generationsRepository.deleteMotionGenerations(groupId)
        // The Double is turned into a string, so 42.0 becomes "42.0". This must match how pending
        // ids were stored.
        pendingGenerationIdsNotifier.removePendingGenerationGroupId(generationGroupId = groupId.toString())
        return removed
    }

    suspend fun removeGenerationGroupAndFetch(
        generationGroupId: String,
        isMotion: Boolean,
    ): FlowSource {
        // The FlowSource from the delete call is returned to the caller.
        val deleteGroupAction = generationsRepository.deleteImageGenerations(
            generationGroupId = generationGroupId,
            isMotion = isMotion,
        )
        pendingGenerationIdsNotifier.removePendingGenerationGroupId(generationGroupId = generationGroupId)
        return deleteGroupAction
    }
}
