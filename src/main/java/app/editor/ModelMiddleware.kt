/*
 * Routes store actions on ImageGenerationStoreState through an optional CompositeDelegate and
 * falls back to CommonUtils.reduceState when the delegate is absent, declines, or throws. handler
 * is global mutable state read once per call, so it must be set before actions arrive to take
 * effect. A delegate result always goes through normalizeFields; fallback results are normalized
 * too when a handler exists, and the unnormalized state is kept if normalization throws.
 */
package app.editor

import app.editor.ImageModelMiddlewareDelegate as CompositeDelegate
import app.dimensions2.ModelInputMapper
import app.presets.DispatchResult
import app.util8.EditorAction as SharedHelpers
import app.util9.CommonUtils
import io.sentry.config.a_2

object ModelMiddleware {
    var handler: CompositeDelegate? = null

    private fun dispatchToHandler(
        delegate: CompositeDelegate,
        state: ImageGenerationStoreState,
        action: SharedHelpers,
    ): DispatchResult? {
        // SetAllPresets goes to the delegate without any model id check.
        if (action is SetAllPresets) {
            return delegate.reduceState(state, action)
        }
        // A SetSelectedPreset is checked against the model of the preset being selected, not the
        // current one; for other actions, a missing current preset gives a null id and the
        // delegate is skipped.
        val modelId = when (action) {
            is SetSelectedPreset -> action.preset.defaultModelId
            else -> state.currentPreset?.defaultModelId
        }

        if (modelId != null && delegate.isModelAllowed(modelId)) {
            // A null reduction means the delegate declined; returning null makes interceptRequest
            // use the fallback reducer.
            val result = delegate.reduceState(state, action) ?: return null
            a_2.s("MM handled ${action::class.simpleName} for model: $modelId")
            val normalizedState = delegate.normalizeFields(result.state as ImageGenerationStoreState)
            return DispatchResult(
                state = normalizedState,
                interceptionResult = result.interceptionResult,
            )
        }
        a_2.s("MM disabled for model: $modelId")
        return null
    }

    /**
     * The store's entry point under the name ImageGenerationStoreState calls it by: the same as
     * [handleWithFallback].
     */
    fun withFallback(state: ImageGenerationStoreState, action: SharedHelpers): DispatchResult =
        handleWithFallback(state, action)

    /**
     * The selected model of [state] (its selected preset model), or null when none is selected:
     * the guidance editor counts the aspect-ratio option hidden then.
     */
    fun selectedModel(state: ImageGenerationStoreState): app.model2.PresetModel? = state.selectedPresetModel

    /**
     * Reduces [action] against [state] without storing anything (a dry run, as the guidance
     * editor uses it): the reduced state and the interception result, as [handleWithFallback]
     * gives them.
     */
    fun reduce(state: ImageGenerationStoreState, action: SharedHelpers): Pair<Any, Any?> =
        handleWithFallback(state, action).let { it.state to it.interceptionResult }

    fun handleWithFallback(
        state: ImageGenerationStoreState,
        action: SharedHelpers,
        ): DispatchResult {
        // A guidance's aspect ratio is selected as any other aspect ratio is.
        if (action is SetGuidanceAspectRatio) {
            return interceptRequest(state, SetSelectedAspectRatio(BasicAspectRatio(action.aspectRatio)))
        }
        val result = interceptRequest(state, action)
        // For SetSubscriptionPlan actions, when the resulting current preset fails isPresetCompatible and
        // findDefaultPreset gives a preset with a different id, a SetSelectedPreset for it is
        // dispatched on the new state, and only that second result is returned.
        if (action is SetSubscriptionPlan) {
            val resultState = result.state as ImageGenerationStoreState
            val current = resultState.currentPreset
            if (current != null && !resultState.isPresetCompatible(current)) {
                val fallback = resultState.findDefaultPreset()
                if (fallback != null && fallback.id != current.id) {
                    val r = interceptRequest(resultState, SetSelectedPreset(fallback))
                    return r
                }
            }
            return result
        }
        return result
    }

    private fun interceptRequest(
        state: ImageGenerationStoreState,
        action: SharedHelpers,
    ): DispatchResult {
        val current = handler
        // Exceptions from the delegate are logged and turned into null, so a failing handler does
        // not stop the action; the fallback reducer handles it instead.
        val result = current?.let { h ->
            runCatching { dispatchToHandler(h, state, action) }
                .onFailure { e -> a_2.s("MM handler failed for ${action::class.simpleName}: $e") }
                .getOrNull()
        }
        if (result != null) return result
        var newState = CommonUtils.reduceState(this@ModelMiddleware, state, action)
        current?.let { h ->
            val normalized = runCatching { h.normalizeFields(newState) }
                .onFailure { e -> a_2.s("MM normalization failed for ${action::class.simpleName}: $e") }
                .getOrNull()
            if (normalized != null) newState = normalized
        }
        return DispatchResult(state = newState, interceptionResult = null)
    }

    /**
     * Returns null whenever no handler is set; the log line records whether a handler and a config
     * were present, together with the current model id.
     */
    fun resolveConfig(state: ImageGenerationStoreState): ModelInputMapper? {
        val delegate = handler
        val config = delegate?.resolveModelConfig(state)
        val hasHandler = handler != null
        val hasConfig = config != null
        val preset = state.currentPreset
        a_2.s("MM handler present: $hasHandler, config returned: $hasConfig, model: ${preset?.defaultModelId}")
        return config
    }
}
