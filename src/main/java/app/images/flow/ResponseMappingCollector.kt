/*
 * Maps each value that flows into a downstream FlowCollector, and the mode is fixed when the
 * collector is built. The two-argument constructor always selects mode 1, and the four-argument
 * one takes the mode as given. In the three response modes, a non-null e is rethrown through
 * Action2.errorFrom and a null c raises IllegalStateException. Failures inside mapping go to
 * Action2.raise, and mapped images use the NSFW exception set from awaitSession. Mode 1 passes
 * generations through and reloads their images only when the model version is Wan21Version. The
 * suppressed diagnostics let this file use members the compiler would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.images.flow

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery
import app.data.mapper.GeneratedImageMapper
import app.errors.Action2
import app.generation2.Generation
import app.generation2.Wan21Version
import app.util.CommonUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value before passing it downstream. [mode] selects the mapping:
 * 0 featured creations, 1 generations, 2 a single image, any other value related images.
 */
class ResponseMappingCollector : FlowCollector<Any?> {
    /**
     * Never changes after construction, so a single collector only ever handles one kind of
     * upstream value.
     */
    private val mode: Int
    private val downstream: FlowCollector<Any?>
    private val repository: ImageRemoteDataSource

    constructor(downstream: FlowCollector<Any?>, repository: ImageRemoteDataSource) {
        mode = 1
        this.downstream = downstream
        this.repository = repository
    }

    constructor(
        downstream: FlowCollector<Any?>,
        upstream: sy.q_2,
        repository: ImageRemoteDataSource,
        mode: Int
    ) {
        this.mode = mode
        this.downstream = downstream
        this.repository = repository
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // This cast sits outside runCatching, so a value that is not an ApolloResponse
                // throws ClassCastException straight to the caller.
                val response = value as com.apollographql.apollo.api.ApolloResponse<*>
                // e is checked before c is read, so c is ignored whenever e is set.
                val exception = response.e
                if (exception != null) {
                    throw Action2.errorFrom(exception)
                }
                val data = response.c ?: throw IllegalStateException("Response data is null: $response")
                // Any Throwable raised here, including one from the awaitSession wait, goes to
                // Action2.raise instead of propagating directly.
                val images = runCatching {
                    val featured = data as Android_FeaturedCreationsQuery_UnauthenticatedQuery.Data
                    // The exception set is fetched once for each response and shared by every
                    // image mapped from it.
                    val nsfwExceptions = repository.awaitSession()
                    // An empty images list is emitted as an empty list, not treated as an error.
                    featured.images.map { image ->
                        GeneratedImageMapper.map(
                            image.generatedImageFragment_Unauthenticated, false, false,
                            nsfwExceptions, null, null
                        )
                    }
                }.getOrElse { Action2.raise(it) }
                downstream.emit(images)
            }

            1 -> {
                var generation = value as Generation
                // Generations of any other model version go downstream unchanged, with no extra
                // load.
                if (generation.parameters.modelVersion == Wan21Version) {
                    // Generations of this model version carry their images separately
                    generation = generation.copy(
                        images = CommonUtils.runIo(GenerationImagesLoader(repository, generation.id))
                    )
                }
                downstream.emit(generation)
            }

            2 -> {
                val response = value as com.apollographql.apollo.api.ApolloResponse<*>
                val exception = response.e
                if (exception != null) {
                    throw Action2.errorFrom(exception)
                }
                val data = response.c ?: throw IllegalStateException("Response data is null: $response")
                val image = runCatching {
                    // Only this single-image path passes true as the second mapper argument, and
                    // both list paths pass false.
                    val single = data as Android_GeneratedImageQuery_UnauthenticatedQuery.Data
                    val nsfwExceptions = repository.awaitSession()
                    val fragment = single.image?.generatedImageFragment_Unauthenticated
                    // A null image and a null fragment both end here, so a missing image is
                    // reported as an error instead of being emitted as null.
                    if (fragment != null) {
                        GeneratedImageMapper.map(fragment, true, false, nsfwExceptions, null, null)
                    } else {
                        throw IllegalStateException(
                            "Response has no errors and data elements are null: $single"
                        )
                    }
                }.getOrElse { Action2.raise(it) }
                downstream.emit(image)
            }

            else -> {
                // This follows the same steps as mode 0 and differs only in the Data type that the
                // response is cast to.
                val response = value as com.apollographql.apollo.api.ApolloResponse<*>
                val exception = response.e
                if (exception != null) {
                    throw Action2.errorFrom(exception)
                }
                val data = response.c ?: throw IllegalStateException("Response data is null: $response")
                val images = runCatching {
                    val related = data as Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery.Data
                    val nsfwExceptions = repository.awaitSession()
                    related.images.map { image ->
                        GeneratedImageMapper.map(
                            image.generatedImageFragment_Unauthenticated, false, false,
                            nsfwExceptions, null, null
                        )
                    }
                }.getOrElse { Action2.raise(it) }
                // The whole mapped list is emitted as one downstream value, not one emission per
                // image.
                downstream.emit(images)
            }
        }
    }
}
