/*
 * Turns each GraphQL response arriving on a flow into domain objects and hands the result to the
 * wrapped downstream collector. Every branch runs the same steps in the same order: cast the
 * value, throw on a response error, require non-null data, fetch a config from the repository,
 * then map the payload with that config and the user's showNSFW setting. Nothing is emitted for a
 * response that fails any step.
 */
package app.creations

import app.graphql.response.error
import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery
import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery
import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery
import ai.leonardo.core.data.graphql.Android_UserGenerationsQuery
import app.billing2.UserDetails
import app.blueprints.ScriptUtils
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the GraphQL responses of the generation queries to domain models and emits them downstream.
 * [kind] selects the query: 0 featured creations, 1 single image, 2 user generations, else related images.
 */
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    transform: Flow<*>,
    private val repository: GenerationImagesRepository,
    private val context: UserDetails,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * Downstream receives a List for every kind except 1, which yields a single mapped object.
     */
    override suspend fun emit(value: Any?) {
        val mapped = when (kind) {
            0 -> {
                // The cast is unchecked for the data type; a value that is not an ApolloResponse
                // throws here, outside runCatching, so it bypasses reportAndRethrow.
                val response = value as ApolloResponse<Android_FeaturedCreationsQuery.Data>
                val error = response.error
                // The error is checked before the data, so a response carrying both an error and
                // data still throws.
                if (error != null) {
                    throw ScriptUtils.toErrorResult(error)
                }
                // Null data without an error throws IllegalStateException, with the whole response
                // in its message.
                val data = checkNotNull(response.data) {
                    "Response data is null: $response"
                }
                runCatching {
                    // Config is fetched once per response, before any mapping, even when the list
                    // is empty.
                    val config = this.repository.fetchConfig()
                    // One domain object per fragment, in order: a page of 3 images emits a list of
                    // 3, and an empty page emits an empty list.
                    data.images.map {
                        GeneratedImageMapper.toGeneratedImage(
                            it.generatedImageFragment,
                            false,
                            this.context.showNSFW,
                            config
                        )
                    }
                }.getOrElse {
                    // Failures from fetchConfig or the mapper are caught by runCatching and passed
                    // to reportAndRethrow; whatever it returns is thrown, so none are swallowed.
                    throw ScriptUtils.reportAndRethrow(it)
                }
            }
            1 -> {
                val response = value as ApolloResponse<Android_GeneratedImageQuery.Data>
                val error = response.error
                if (error != null) {
                    throw ScriptUtils.toErrorResult(error)
                }
                val data = checkNotNull(response.data) {
                    "Response data is null: $response"
                }
                runCatching {
                    val config = this.repository.fetchConfig()
                    // Unlike the list branches, a missing image is an error, and because it is
                    // raised inside runCatching it is also thrown through reportAndRethrow.
                    val fragment = data.image?.generatedImageFragment
                        ?: throw IllegalStateException("Response has no errors and data elements are null: $data")
                    // Only this single-image branch passes true as the second argument; the list
                    // branches pass false.
                    GeneratedImageMapper.toGeneratedImage(
                        fragment,
                        true,
                        this.context.showNSFW,
                        config
                    )
                }.getOrElse {
                    throw ScriptUtils.reportAndRethrow(it)
                }
            }
            2 -> {
                val response = value as ApolloResponse<Android_UserGenerationsQuery.Data>
                val error = response.error
                if (error != null) {
                    throw ScriptUtils.toErrorResult(error)
                }
                val data = checkNotNull(response.data) {
                    "Response data is null: $response"
                }
                runCatching {
                    val config = this.repository.fetchConfig()
                    data.generations.map {
                        GenerationMapper.toGenerationDomain(
                            it.generationFragment,
                            this.context.showNSFW,
                            config
                        )
                    }
                }.getOrElse {
                    throw ScriptUtils.reportAndRethrow(it)
                }
            }
            else -> {
                val response = value as ApolloResponse<Android_RelatedGeneratedImagesQuery.Data>
                val error = response.error
                if (error != null) {
                    throw ScriptUtils.toErrorResult(error)
                }
                val data = checkNotNull(response.data) {
                    "Response data is null: $response"
                }
                runCatching {
                    val config = this.repository.fetchConfig()
                    data.images.map {
                        GeneratedImageMapper.toGeneratedImage(
                            it.generatedImageFragment,
                            false,
                            this.context.showNSFW,
                            config
                        )
                    }
                }.getOrElse {
                    throw ScriptUtils.reportAndRethrow(it)
                }
            }
        }
        // Reached only when the selected branch returned without throwing.
        this.downstream.emit(mapped)
    }
}
