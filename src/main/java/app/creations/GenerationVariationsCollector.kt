/*
 * Hands each generation of a flow on to the downstream collector, first loading its variations
 * when its details ask for them. Formerly state 1 of ResponseMappingCollector (its lines moved
 * unchanged); the other states map GraphQL responses and stay there.
 */
package app.creations

import app.generation3.Generation
import app.generation3.ResizeChoice
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each Generation to [downstream], with the variations [repository] has for it when its
 * resize choice is WITH_VARIATIONS; formerly state 1 of ResponseMappingCollector.
 */
class GenerationVariationsCollector(
    private val downstream: FlowCollector<Any?>,
    private val repository: GenerationImagesRepository
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) = emitGeneration(value)

    // State 1 — Generation
    // Loads the variations list into the generation when resizeChoice == WITH_VARIATIONS.
    private suspend fun emitGeneration(value: Any?) {
        val result = value as Generation

        val fieldSelector = result.details.resizeChoice
        // Any other resize choice forwards the same Generation instance unchanged.
        if (fieldSelector == ResizeChoice.WITH_VARIATIONS) {
            // Variations are looked up by the generation's id, and copy replaces only that field,
            // keeping every other field as it was.
            val featureVariations = repository.fetchFeatureConfig(result.id)
            downstream.emit(result.copy(variations = featureVariations))
        } else {
            downstream.emit(result)
        }
    }
}
