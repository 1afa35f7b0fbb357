/*
 * Turns each value a flow emits into a domain result and forwards it to the downstream collector,
 * using one of six mappings chosen by the state fixed at construction (state 1, a generation
 * given its variations, stands in GenerationVariationsCollector). The mappings all
 * expect a GraphQL response wrapper. Each of those throws when its e field is set, then requires
 * non-null data, casts it to the query's Data type and builds the result inside runCatching, so
 * failures go through ScriptUtils.rethrow. The repository supplies sorting rules, variation lists,
 * upscale filtering and fragment conversion. One value goes downstream for each upstream value, or
 * the emission throws.
 */
package app.creations

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.Android_GetGenerationUpscaleVariationsQuery
import ai.leonardo.core.data.graphql.Android_GetImageUpscaleVariationsQuery
import ai.leonardo.core.data.graphql.Android_GetUpscaleVariationQuery
import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment
import app.blueprints.ScriptUtils
import kotlinx.coroutines.flow.FlowCollector
import app.creations.GenerationImagesRepository as GenerationRepository
import com.apollographql.apollo.api.ApolloResponse

// Maps the values emitted upstream (GraphQL responses or generations) to domain models
// and passes them on; [state] selects the mapping.

class ResponseMappingCollector private constructor(
    private val downstream: FlowCollector<Any?>,
    private val repository: GenerationRepository,
    private val state: Int
) : FlowCollector<Any?> {

    // The upstream flow is accepted but not used.
    constructor(
        downstream: FlowCollector<Any?>,
        upstream: kotlinx.coroutines.flow.Flow<*>,
        repository: GenerationRepository,
        state: Int
    ) : this(downstream, repository, state)

    /**
     * state never changes after construction, so every value from one upstream must have the type
     * its branch casts to; any state other than 0 to 5, including negatives, falls to the
     * upscale-variation branch.
     */
    override suspend fun emit(value: Any?) {
        when (state) {
            0    -> emitFeatured(value)
            2    -> emitGeneratedImage(value)
            3    -> emitGenerationVariations(value)
            4    -> emitImageVariations(value)
            5    -> emitRelatedImages(value)
            else -> emitUpscaleVariation(value)
        }
    }

    // State 0 — FeaturedCreations
    private suspend fun emitFeatured(value: Any?) {
        // A value of another type throws ClassCastException here, outside runCatching, so it
        // reaches the flow without passing through ScriptUtils.rethrow.
        val apolloResponse  = value as ApolloResponse<*>
        val errors          = apolloResponse.exception
        // A non-null e ends the emission before c is read, so a response that carries both never
        // has its data mapped.
        if (errors != null) throw ScriptUtils.toErrorResult(errors)

        val data = apolloResponse.data
            ?: throw IllegalStateException("Response data is null: $apolloResponse")

        // Cast and mapping failures are captured here; if ScriptUtils.rethrow returns without
        // throwing, getOrThrow below still rethrows the same exception, so a failed result is
        // never emitted.
        val result = runCatching {
            val typedData   = data as Android_FeaturedCreationsQuery_UnauthenticatedQuery.Data
            // fetchConfig runs once per response, even when images is empty, and the same rules
            // apply to every image; an empty images list emits an empty list.
            val sortedRules = repository.fetchConfig()
            typedData.images.map { imageResponse ->
                GeneratedImageMapper.toUnauthenticatedGeneratedImage(
                    generatedImage                 = imageResponse.generatedImageFragment_Unauthenticated,
                    isAvailableThroughRemixRelation = false,
                    isAnimationGenViaPromptEnabled  = false,
                    sortedRules                    = sortedRules,
                    null,
                    null
                )
            }
        }
        result.exceptionOrNull()?.let { ScriptUtils.rethrow(it) }
        downstream.emit(result.getOrThrow())
    }

    // State 2 — GeneratedImage
    private suspend fun emitGeneratedImage(value: Any?) {
        val apolloResponse = value as ApolloResponse<*>
        val errors         = apolloResponse.exception
        if (errors != null) throw ScriptUtils.toErrorResult(errors)

        val data = apolloResponse.data
            ?: throw IllegalStateException("Response data is null: $apolloResponse")

        val result = runCatching {
            val typedData        = data as Android_GeneratedImageQuery_UnauthenticatedQuery.Data
            val sortedRules = repository.fetchConfig()
            // Both image and its fragment must be present; either being null throws inside
            // runCatching, so the error takes the same rethrow path as a failed cast.
            val image             = typedData.image
                ?: throw IllegalStateException("Response has no errors and data elements are null: $data")
            val generatedFragment = image.generatedImageFragment_Unauthenticated
                ?: throw IllegalStateException("Response has no errors and data elements are null: $data")
            // Unlike the featured and related lists, this single image is mapped with
            // isAvailableThroughRemixRelation set to true.
            GeneratedImageMapper.toUnauthenticatedGeneratedImage(
                generatedImage                 = generatedFragment,
                isAvailableThroughRemixRelation = true,
                isAnimationGenViaPromptEnabled  = false,
                sortedRules                    = sortedRules,
                null,
                null
            )
        }
        result.exceptionOrNull()?.let { ScriptUtils.rethrow(it) }
        downstream.emit(result.getOrThrow())
    }

    // State 3 — GenerationUpscaleVariations
    private suspend fun emitGenerationVariations(value: Any?) {
        val apolloResponse = value as ApolloResponse<*>
        val errors         = apolloResponse.exception
        if (errors != null) throw ScriptUtils.toErrorResult(errors)

        val data = apolloResponse.data
            ?: throw IllegalStateException("Response data is null: $apolloResponse")

        val result = runCatching {
            val typedData   = data as Android_GetGenerationUpscaleVariationsQuery.Data
            // A missing generation yields an empty list, which is still passed to
            // filterUniversalUpscales rather than skipped.
            val generations = typedData.generations_by_pk?.generated_images ?: emptyList()
            // Flattens variations across all images in order: two images with 2 and 3 variations
            // give a 5-item list, with the first image's variations first.
            val allVariations = buildList {
                generations.forEach { generatedImage ->
                    generatedImage.variations.map { it.upscaleVariationFragment }.also { addAll(it) }
                }
            }
            repository.filterUniversalUpscales(allVariations)
        }
        result.exceptionOrNull()?.let { ScriptUtils.rethrow(it) }
        downstream.emit(result.getOrThrow())
    }

    // State 4 — ImageUpscaleVariations
    private suspend fun emitImageVariations(value: Any?) {
        val apolloResponse = value as ApolloResponse<*>
        val errors         = apolloResponse.exception
        if (errors != null) throw ScriptUtils.toErrorResult(errors)

        val data = apolloResponse.data
            ?: throw IllegalStateException("Response data is null: $apolloResponse")

        val result = runCatching {
            val typedData = data as Android_GetImageUpscaleVariationsQuery.Data
            // A null image or a null variations list gives an empty list; entries may themselves
            // be null fragments, which filterUniversalUpscales receives as they are.
            val variations: List<UpscaleVariationFragment?> =
                typedData.image?.variations?.map { it.upscaleVariationFragment } ?: emptyList()

            repository.filterUniversalUpscales(variations)
        }
        result.exceptionOrNull()?.let { ScriptUtils.rethrow(it) }
        downstream.emit(result.getOrThrow())
    }

    // State 5 — RelatedGeneratedImages
    private suspend fun emitRelatedImages(value: Any?) {
        val apolloResponse = value as ApolloResponse<*>
        val errors         = apolloResponse.exception
        if (errors != null) throw ScriptUtils.toErrorResult(errors)

        val data = apolloResponse.data
            ?: throw IllegalStateException("Response data is null: $apolloResponse")

        val result = runCatching {
            val typedData   = data as Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery.Data
            val sortedRules = repository.fetchConfig()
            // One domain image is built per response image, in order, and all of them share the
            // single rule set fetched above.
            typedData.images.map { imageResponse ->
                GeneratedImageMapper.toUnauthenticatedGeneratedImage(
                    generatedImage                = imageResponse.generatedImageFragment_Unauthenticated,
                    isAvailableThroughRemixRelation = false,
                    isAnimationGenViaPromptEnabled  = false,
                    sortedRules                   = sortedRules,
                    null,
                    null
                )
            }
        }
        result.exceptionOrNull()?.let { ScriptUtils.rethrow(it) }
        downstream.emit(result.getOrThrow())
    }

    // Any other state — UpscaleVariation
    private suspend fun emitUpscaleVariation(value: Any?) {
        val apolloResponse = value as ApolloResponse<*>
        val errors         = apolloResponse.exception
        if (errors != null) throw ScriptUtils.toErrorResult(errors)

        val data = apolloResponse.data
            ?: throw IllegalStateException("Response data is null: $apolloResponse")

        val result = runCatching {
            val typedData = data as Android_GetUpscaleVariationQuery.Data
            // When variation or its fragment is null, the result is null and null is emitted
            // downstream rather than an exception thrown.
            typedData.variation?.upscaleVariationFragment?.let(repository::toDomain)
        }
        result.exceptionOrNull()?.let { ScriptUtils.rethrow(it) }
        downstream.emit(result.getOrThrow())
    }
}
