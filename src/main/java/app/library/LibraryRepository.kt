/*
 * The generation screen's changes to the signed-in user's library: deleting a generation with its
 * images through the API's delete mutations, and loading the user's details again before the
 * screen reads its settings. The DI graph builds it over the generation repository (for its
 * GraphQL client) and the user's details.
 */
package app.library

import ai.leonardo.core.data.graphql.Android_DeleteGenerationMutation
import ai.leonardo.core.data.graphql.Android_DeleteImageMutation
import app.billing2.AppConfig
import app.core.GenerateRepository
import kotlinx.coroutines.flow.first

/**
 * Deletes the user's generations ([deleteGeneration]) through [generateRepository]'s GraphQL
 * client and reloads [userDetails] ([refresh]).
 */
class LibraryRepository(
    private val generateRepository: GenerateRepository,
    private val userDetails: AppConfig,
) {

    /**
     * Deletes the generation [id]: first each of its images [imageIds], then the generation
     * itself. Throws the server's errors as the GraphQL client reports them.
     */
    suspend fun deleteGeneration(id: String, imageIds: List<String>) {
        for (imageId in imageIds) {
            generateRepository.client.mutate(Android_DeleteImageMutation(imageId), null).first().dataOrThrow()
        }
        generateRepository.client.mutate(Android_DeleteGenerationMutation(id), null).first().dataOrThrow()
    }

    /**
     * Loads the signed-in user's details again from the server, so what is read next (the
     * selected preset, the user's plan) follows them. A failed load throws.
     */
    suspend fun refresh() {
        userDetails.fetchDetails(false)
    }
}
