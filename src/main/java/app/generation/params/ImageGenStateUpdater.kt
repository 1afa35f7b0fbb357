/*
 * The field synchronizer of the image model-matrix handler (FieldNormalizer): after each reduced
 * action it brings the store state's derived values in line with the model configuration, here the
 * token cost the schema computes for the request the state builds.
 */
package app.generation.params

import app.dimensions2.ModelInputMapper
import app.editor.ImageGenerationStoreState

class ImageGenStateUpdater {

    /** [state] with the token cost of its request under [config]. */
    fun update(state: ImageGenerationStoreState, config: ModelInputMapper): ImageGenerationStoreState =
        state.copy(tokenCost = config.schema.computeTokenCost(config.buildModel(state)))
}
