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
            // Only an explicit true updates local state; errors are swallowed by the empty catch
            // below.
            if (deleted == true) {

                // Edits a copy, so the caller's list is left unchanged.
                val updatedGenerations = generations.toMutableList().apply {
                    // The match is exact on the generation id, while the media filter below
                    // ignores case. The generation stays in the list, and only its images and
                    // videos with that id or a blank id are dropped.
                    val index = indexOfFirst { it.id == id }
                    if (index != -1) {
                        val item = get(index)
                        set(
                            index,
                            item.copy(
                                images = item
                                    .images
                                    .orEmpty()
                                    .filter { it.id.isNotBlank() && it.id.lowercase() != id.lowercase()},
                                videos = item
                                    .videos
                                    .orEmpty()
                                    .filter { it.id.isNotBlank() && it.id.lowercase() != id.lowercase() }, )
                        )
                    }
                }
                countHolder.countRepository.updateUserGenerations(updatedGenerations)
            }
        }
        .catch { }
        .collect()
}
