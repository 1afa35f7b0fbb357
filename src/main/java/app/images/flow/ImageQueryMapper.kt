/*
 * Receives raw Apollo responses and forwards app models to the downstream collector. Each emit
 * first rejects a response that has errors or no data. It then casts the data to the query type
 * picked by kind, loads the image ID set from the repository and maps the data with it. Kinds 0, 2
 * and any other value emit a list, while kind 1 emits a single image.
 */
package app.images.flow

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery
import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery
import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery
import ai.leonardo.core.data.graphql.Android_UserGenerationsQuery
import app.data.mapper.GeneratedImageMapper
import app.data.mapper.GenerationMapper
import app.payment.UserDetails
import flows.QueryFlows
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each GraphQL response to images or generations and passes the result on.
 * [kind] selects the query: 0 featured creations, 1 a single generated image,
 * 2 user generations, anything else related images.
 */
class TransformerUpscaledImage(
    val downstream: FlowCollector<Any?>,
    upstream: sy.q_2,
    val repository: GenerationRepository,
    val screen: UserDetails,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val response = value as com.apollographql.apollo.api.ApolloResponse<*>
        // Errors are checked before data, so a response carrying both errors and data throws
        // instead of mapping partial data.
        response.e?.let { throw QueryFlows.toThrowable(it) }
        val data = response.c
            ?: throw IllegalStateException("Response data is null: $response")
        // Failures during mapping go to QueryFlows.rethrow instead of escaping directly; this
        // includes a ClassCastException when kind does not match the query's data type.
        val mapped = runCatching {
            when (kind) {
                0 -> {
                    val featured = data as Android_FeaturedCreationsQuery.Data
                    // The ID set is loaded on every emission and only after the data checks pass,
                    // so a failed response never triggers a load.
                    val imageIds = repository.loadImageIdSet()
                    featured.images.map { image ->
                        GeneratedImageMapper.map(image.generatedImageFragment, false, screen.imageSettings, imageIds)
                    }
                }
                // Only this branch passes true to the image mapper, and a missing image throws
                // here instead of producing an empty result.
                1 -> {
                    val imageData = data as Android_GeneratedImageQuery.Data
                    val imageIds = repository.loadImageIdSet()
                    val fragment = imageData.image?.generatedImageFragment
                        ?: throw IllegalStateException("Response has no errors and data elements are null: $imageData")
                    GeneratedImageMapper.map(fragment, true, screen.imageSettings, imageIds)
                }
                2 -> {
                    val userGenerations = data as Android_UserGenerationsQuery.Data
                    val imageIds = repository.loadImageIdSet()
                    userGenerations.generations.map { generation ->
                        GenerationMapper.map(generation.generationFragment, screen.imageSettings, imageIds)
                    }
                }
                else -> {
                    val related = data as Android_RelatedGeneratedImagesQuery.Data
                    val imageIds = repository.loadImageIdSet()
                    related.images.map { image ->
                        GeneratedImageMapper.map(image.generatedImageFragment, false, screen.imageSettings, imageIds)
                    }
                }
            }
        }.getOrElse { QueryFlows.rethrow(it) }
        // The downstream collector must handle both a List and a single mapped image.
        downstream.emit(mapped)
    }
}
