/*
 * The handler ModelMiddleware consults before its fallback reducer: a model-matrix delegate that
 * may reduce an image-generator store action itself, normalizes the fields of a reduced state and
 * gives the model configuration of a state.
 */
package app.editor

import app.dimensions2.ModelInputMapper
import app.presets.DispatchResult
import app.util8.EditorAction

/**
 * What ModelMiddleware asks of its handler: whether a model is handled at all ([isModelAllowed]),
 * the reduction of an action ([reduceState], null when it declines), the normalized form of a state
 * ([normalizeFields]) and the state's model configuration ([resolveModelConfig]).
 */
interface ImageModelMiddlewareDelegate {
    /** The reduced state with any interception result, or null when the delegate declines. */
    fun reduceState(state: ImageGenerationStoreState, action: EditorAction): DispatchResult?

    /** Whether the delegate handles the model with id [modelId]. */
    fun isModelAllowed(modelId: String): Boolean

    /** [state] with its field values brought in line with the model's field configuration. */
    fun normalizeFields(state: ImageGenerationStoreState): ImageGenerationStoreState

    /** The model configuration of [state]'s model, or null when there is none. */
    fun resolveModelConfig(state: ImageGenerationStoreState): ModelInputMapper?
}
