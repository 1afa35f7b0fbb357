/*
 * The page of a user's generated images as the reference picker receives it: each response of the
 * page query becomes the list of mapped images.
 */
package app.generated

import ai.leonardo.core.data.graphql.Android_FetchUserGeneratedImagesQuery
import app.billing2.UserDetails
import app.creations.GenerationImagesRepository
import app.data.mapper.toGeneratedImage
import com.apollographql.apollo.api.ApolloResponse
import errors.rethrowAsAppException
import errors.toAppException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [responses] (the page query's Apollo responses) and emits, for each, the images mapped
 * to generations: a response's exception is thrown as an app exception, a response without data
 * throws, and a failure while mapping is rethrown as an app exception. Formerly kind 11 of
 * app.data.remote.GraphqlResponseCollector, run by kind 6 of app.images.flow.FlowBranch.
 */
internal class UserImagesResponses(
    private val responses: Flow<Any?>,
    private val repository: GenerationImagesRepository,
    private val user: UserDetails?,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        responses.collect { value ->
                val response = value as ApolloResponse<*>
                val exception = response.exception
                if (exception != null) {
                    throw toAppException(exception)
                }
                val data = response.data ?: throw IllegalStateException("Response data is null: $response")
                val mapped = runCatching {
                    val imagesData = data as Android_FetchUserGeneratedImagesQuery.Data
                    // The id set is fetched once per response and shared by every mapped image.
                    val imageIds = repository.fetchConfig()
                    imagesData.images.map { image ->
                        image.generatedImageFragment.toGeneratedImage(
                            false,
                            user?.showNSFW ?: false,
                            imageIds,
                        )
                    }
                }.getOrElse { rethrowAsAppException(it) }
                collector.emit(mapped)
        }
    }
}
