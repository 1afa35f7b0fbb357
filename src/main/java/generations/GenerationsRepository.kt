/*
 * Reads and changes generations through the app's GraphQL client: one generation with its images
 * and upscales, and the delete, visibility and report mutations of the detail screen. Each change
 * the server confirms is also published on [GenerationsRepository.changes].
 */
package generations

import ai.leonardo.core.data.graphql.Android_DeleteGenerationMutation
import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.Android_GetGenerationUpscaleVariationsQuery
import ai.leonardo.core.data.graphql.Android_ReportGenerationMutation
import ai.leonardo.core.data.graphql.Android_UpdateGeneratedImagesPublicMutation
import ai.leonardo.core.data.graphql.type.Reports_insert_input
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The generations of the GraphQL API behind [apolloClient]. Calls throw the client's
 * ApolloException when the request fails or the server answers with errors.
 */
class GenerationsRepository(private val apolloClient: ApolloClient) {

    private val changeFlow = MutableSharedFlow<GenerationChange>(extraBufferCapacity = 16)

    /** Changes confirmed by the server, in the order they were made. */
    val changes: SharedFlow<GenerationChange> = changeFlow.asSharedFlow()

    /**
     * Loads the generation [generationId]: its image ids and upscales by primary key, then each
     * image with its settings. Null when the server has no such generation.
     * [isUserAuthenticated] asks for the fields only a signed-in user may read.
     */
    suspend fun generation(generationId: String, isUserAuthenticated: Boolean): GenerationDetail? {
        val generation = apolloClient.query(Android_GetGenerationUpscaleVariationsQuery(generationId))
            .execute().dataOrThrow().generations_by_pk ?: return null
        val images = generation.generated_images.mapNotNull { image ->
            apolloClient.query(Android_GeneratedImageQuery_UnauthenticatedQuery(image.id, isUserAuthenticated))
                .execute().dataOrThrow().image?.generatedImageFragment_Unauthenticated
        }
        val upscales = generation.generated_images.flatMap { image ->
            image.variations.map { it.upscaleVariationFragment }
        }
        return GenerationDetail(generationId, images, upscales)
    }

    /** Deletes the generation [generationId]; true when the server deleted it. */
    suspend fun deleteGeneration(generationId: String): Boolean {
        val deleted = apolloClient.mutation(Android_DeleteGenerationMutation(generationId))
            .execute().dataOrThrow().delete_generations_by_pk != null
        if (deleted) changeFlow.emit(GenerationChange.Deleted(generationId))
        return deleted
    }

    /**
     * Makes the images [imageIds] of the generation [generationId] public or private; returns how
     * many images the server changed.
     */
    suspend fun setImagesPublic(generationId: String, imageIds: List<String>, isPublic: Boolean): Int {
        val changed = apolloClient.mutation(Android_UpdateGeneratedImagesPublicMutation(imageIds, isPublic))
            .execute().dataOrThrow().updateGeneratedImagesPublic?.affectedRows ?: 0
        changeFlow.emit(GenerationChange.VisibilityChanged(generationId, isPublic))
        return changed
    }

    /** Reports the generation [generationId] for [reason]; returns how many reports were stored. */
    suspend fun reportGeneration(generationId: String, reason: String): Int {
        val report = Reports_insert_input(
            reportReason = Optional.present(reason),
            reportedGenerationId = Optional.present(generationId),
        )
        return apolloClient.mutation(Android_ReportGenerationMutation(listOf(report)))
            .execute().dataOrThrow().insert_reports?.affected_rows ?: 0
    }
}
