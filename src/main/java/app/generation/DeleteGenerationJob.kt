/*
 * Sends the delete mutation for one generation id through the retrying wrapper. When the server
 * reports the generation as deleted, it passes a copy of the given list without that entry to the
 * count repository. The empty catch swallows every error, so the caller gets neither a failure nor
 * a result.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_DeleteGenerationMutation
import app.auth.flow.ResultMapper
import app.common.wrapFlowWithRetry
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun GenerateRepository.deleteGeneration(
    id: String,
    generations: ArrayList<UserGeneration>
) {
    wrapFlowWithRetry(
        graphqlClient.mutate(Android_DeleteGenerationMutation(id = id), null),
        Android_DeleteGenerationMutation.Data::class,
        null,
        ResultMapper(4)
    )
        .onEach { response ->
            val deleted = response?.deleteGeneration?.onDeleteGenerationSuccess?.deleted
            // A null or false flag, or a missing success branch, leaves the list unchanged and
            // triggers no update.
            if (deleted == true) {

                // toMutableList copies the list, so the caller's ArrayList is never modified.
                val updatedGenerations = generations.toMutableList().apply {
                    // The match is exact on the generation id; the deleted generation leaves the
                    // list with its images and videos.
                    val index = indexOfFirst { it.id == id }
                    if (index != -1) {
                        removeAt(index)
                    }
                }
                countHolder.countRepository.updateUserGenerations(updatedGenerations)
            }
        }
        .catch { }
        .collect()
}
