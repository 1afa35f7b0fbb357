/*
 * Deletes a generation on the server through a GraphQL mutation, then deletes the given images
 * from the local database. Local deletion runs only after the response carries no error and has
 * data, and the function returns once the response flow has been fully collected.
 */
package app.generation4

import ai.leonardo.core.data.graphql.Android_DeleteGenerationMutation
import app.network.ApolloExtensions
import java.util.UUID
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

/**
 * Deletes a generation remotely, then removes its images locally.
 */
suspend fun GenerationSettingsRepository.deleteGeneration(generationId: String, imageIds: ArrayList<String>?) {
    val flow = ApolloExtensions.handleResponse(
        apolloClient.mutate(Android_DeleteGenerationMutation(generationId), null),
        Android_DeleteGenerationMutation.Data::class,
        null,
    ) { }

    // The catch rethrows every failure, so callers see the error.
    flow
        .map { response ->
            val error = response.e
            // A server error becomes a domain exception, so no local images are removed.
            if (error != null) {
                throw ApolloExtensions.toDomainException(error)
            }
            if (response.c == null) {
                throw IllegalStateException("Response data is null: $response")
            }

            if (imageIds != null) {
                // UUID.fromString throws on a malformed id, so one bad id stops every local
                // deletion.
                val ids = ArrayList(
                    imageIds.map { UUID.fromString(it) }
                )

                // A null imageIds skips this step.
                deleteGeneratedImagesDbUseCase(ids)
            }
        }
        .catch { throw it }
        .collect()
}
