/*
 * Wraps a downstream flow collector and converts each value it receives before passing it on. The
 * kind chosen at construction fixes the expected payload. It is either a generation, which gains
 * motion variations when its model option is V2, or a GraphQL response that becomes one
 * unauthenticated image or a list of them, built with the NSFW exception setting read from the
 * repository. The response branches fail on API errors or missing data and send any conversion
 * failure through reportAndThrow, so nothing reaches downstream for a bad payload.
 */
package app.generation.remote

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery
import app.common.reportAndThrow
import app.common.toErrorResult
import app.fetch.Fetcher
import app.generation.mapper.toGeneratedImageUnauthenticated
import app.generation5.Generation
import app.generation5.ModelVersionV2
import coroutine.f_2
import kotlinx.coroutines.flow.FlowCollector

class ImageResponseMapper(private val downstream: FlowCollector<Any?>, private val repository: GeneratedImageRepository) : FlowCollector<Any?> {
    // Selects which payload is mapped; the two-argument constructor maps generations.
    private var kind: Int = 1

    /**
     * The type sets kind: 2 maps a single image response, 0 maps a featured creations list, 1 maps
     * a generation, and any other value, for example 3, maps a related images list.
     */
    constructor(
        flowCollector: FlowCollector<Any?>,
        flow: kotlinx.coroutines.flow.Flow<Any?>,
        repository: GeneratedImageRepository,
        type: Int
    ) : this(flowCollector, repository) {
        this.kind = type
    }

    /**
     * Each payload is cast to the type its kind expects, so a mismatched payload throws
     * ClassCastException before anything is emitted.
     */
    override suspend fun emit(payload: Any?) {
        when (kind) {
            1 -> {
                val generationObject = payload as Generation
                // Only V2 generations cause an extra fetch, and this emit suspends until the
                // variations arrive. Other generations are forwarded unchanged.
                val modifiedGeneration = if (generationObject.details.option == ModelVersionV2.V2Instance) {
                    val fetchedVariations = Fetcher.fetch(FetchImageMotionVariationsAction(generationObject.id, null, repository))
                    generationObject.copy(variations = fetchedVariations)
                } else {
                    generationObject
                }
                downstream.emit(modifiedGeneration)
            }
            2 -> {
                val graphqlResponse = payload as f_2<*>
                // The error check comes before the data check, so a response that carries both
                // errors and data still fails with the converted error.
                val apiError = graphqlResponse.e
                if (apiError != null) throw apiError.toErrorResult()

                // Null data without errors is treated as an illegal state, and the message
                // includes the whole response.
                val responseData = graphqlResponse.c ?: throw IllegalStateException("Response data is null: $graphqlResponse")
                // The cast, the settings read and the mapping all run inside runCatching, so a
                // failure in any of them goes to reportAndThrow. If reportAndThrow returns,
                // getOrThrow below rethrows the same failure.
                val result = runCatching {
                    val unauthQueryData = responseData as Android_GeneratedImageQuery_UnauthenticatedQuery.Data
                    val nsfwSetting = repository.fetchSettingsValue()
                    // A missing image throws inside runCatching, so it is reported like any other
                    // conversion failure.
                    val imgData = unauthQueryData.image?.generatedImageFragment_Unauthenticated
                        ?: throw IllegalStateException("Response has no errors and data elements are null: $unauthQueryData")
                    // The first flag is true here and false in both list branches.
                    imgData.toGeneratedImageUnauthenticated(true, false, nsfwSetting, null, null)
                }
                result.exceptionOrNull()?.let {
                    reportAndThrow(it)
                }
                downstream.emit(result.getOrThrow())
            }
            0 -> {
                val gqlResponse = payload as f_2<*>
                val gqlError = gqlResponse.e
                if (gqlError != null) throw gqlError.toErrorResult()

                val gqlData = gqlResponse.c ?: throw IllegalStateException("Response data is null: $gqlResponse")
                val result = runCatching {
                    val unauthQueryData = gqlData as Android_FeaturedCreationsQuery_UnauthenticatedQuery.Data
                    val nsfwSetting = repository.fetchSettingsValue()
                    // An empty images list maps to an empty list and is emitted downstream, not
                    // treated as an error.
                    unauthQueryData.images.map { image ->
                        image.generatedImageFragment_Unauthenticated.toGeneratedImageUnauthenticated(false, false, nsfwSetting, null, null)
                    }
                }
                result.exceptionOrNull()?.let {
                    reportAndThrow(it)
                }
                downstream.emit(result.getOrThrow())
            }
            else -> {
                val gqlResponse = payload as f_2<*>
                val gqlError = gqlResponse.e
                if (gqlError != null) throw gqlError.toErrorResult()

                val gqlData = gqlResponse.c ?: throw IllegalStateException("Response data is null: $gqlResponse")
                val result = runCatching {
                    // This mirrors kind 0 except for the query data type that the response is cast
                    // to.
                    val unauthQueryData = gqlData as Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery.Data
                    val nsfwSetting = repository.fetchSettingsValue()
                    unauthQueryData.images.map { image ->
                        image.generatedImageFragment_Unauthenticated.toGeneratedImageUnauthenticated(false, false, nsfwSetting, null, null)
                    }
                }
                result.exceptionOrNull()?.let {
                    reportAndThrow(it)
                }
                downstream.emit(result.getOrThrow())
            }
        }
    }
}
