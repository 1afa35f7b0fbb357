/*
 * Receives each GraphQL response from an upstream flow, rejects failed or empty responses, maps
 * the payload to domain objects and forwards the result downstream. The query integer chosen at
 * construction decides which of four response types the data is cast to, so it must match the
 * operation that produced the flow. Each branch reads a settings value from the repository and
 * passes the user's showNSFW flag to the mapper.
 */
package app.generation.remote

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery
import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery
import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery
import ai.leonardo.core.data.graphql.Android_UserGenerationsQuery
import app.common.reportAndThrow
import app.common.toErrorResult
import app.generation.mapper.toGeneratedImage
import app.generation.mapper.toGeneration
import app.model2.UserDetails
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

class ImageQueryCollector(
    private val downstream: FlowCollector<Any>,
    flow: kotlinx.coroutines.flow.Flow<Any?>,
    private val repository: GeneratedImageRepository,
    private val args: UserDetails,
    private val query: Int,
) : FlowCollector<ApolloResponse<*>> {
    override suspend fun emit(value: ApolloResponse<*>) {
        val response = value
        val error = response.exception
        // A transport or protocol exception is converted by toErrorResult and thrown before any
        // data is read, so nothing is emitted downstream for that response.
        if (error != null) {
            throw toErrorResult(error)
        }
        // A response with no exception but also no data still fails here, with an
        // IllegalStateException from checkNotNull.
        val data =
            checkNotNull(response.data) { "Response data is null: $response" }
        runCatching {
            // query selects which operation's data this collector maps
            when (query) {
                0 -> {
                    val featuredData = data as Android_FeaturedCreationsQuery.Data
                    val fetchSettingsValue = this.repository.fetchSettingsValue()
                    featuredData.images.map {
                        toGeneratedImage(
                            it.generatedImageFragment,
                            false,
                            this.args.showNSFW,
                            fetchSettingsValue
                        )
                    }
                }

                1 -> {
                    val imageData = data as Android_GeneratedImageQuery.Data
                    val fetchSettingsValue2 = this.repository.fetchSettingsValue()
                    // Unlike the list branches, this one requires a single image: a null image or
                    // fragment throws instead of yielding an empty result. This branch is also the
                    // only one that passes true as the mapper's second argument.
                    val fragment = imageData.image?.generatedImageFragment
                        ?: throw IllegalStateException("Response has no errors and data elements are null: $imageData")
                    toGeneratedImage(
                        fragment,
                        true,
                        this.args.showNSFW,
                        fetchSettingsValue2
                    )
                }

                2 -> {
                    val generationsData = data as Android_UserGenerationsQuery.Data
                    val fetchSettingsValue3 =
                        this.repository.fetchSettingsValue()
                    generationsData.generations.map {
                        it.generationFragment.toGeneration(
                            this.args.showNSFW,
                            fetchSettingsValue3
                        )
                    }
                }

                else -> {
                    // Any query value other than 0, 1 or 2, including negatives, lands here and is
                    // cast to the related-images data. A mismatched value fails with
                    // ClassCastException, which runCatching captures.
                    val relatedData = data as Android_RelatedGeneratedImagesQuery.Data
                    val fetchSettingsValue4 =
                        this.repository.fetchSettingsValue()
                    relatedData.images.map {
                        toGeneratedImage(
                            it.generatedImageFragment,
                            false,
                            this.args.showNSFW,
                            fetchSettingsValue4
                        )
                    }
                }
            }
        }.onFailure {
            // Cast and mapping failures go to reportAndThrow, and getOrThrow rethrows the same
            // failure if that call returns, so nothing is emitted downstream after a failure.
            reportAndThrow(it)
        }.getOrThrow().let {
            this.downstream.emit(it)
        }
    }
}
