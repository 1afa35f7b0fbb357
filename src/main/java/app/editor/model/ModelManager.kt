/*
 * Each ModelAction first goes to the CompositeHelper stored in handler. The default reducer runs
 * only when there is no handler, when the handler declines, or when the handler throws. Results
 * from the default reducer are also passed through the handler's normalizeFields when a handler
 * exists. Handler exceptions during reduction or normalization are logged and dropped, while
 * resolveConfig calls the handler without catching.
 */
package app.editor.model

import app.core3.DispatchResult
import app.dimensions.MediaQueryBuilder
import app.media.util.CompositeHelper
import app.editor.action.ModelAction as AppUtils
import app.util2.CommonUtils
import ey.Logger2

/**
 * Routes editor actions through the optional model handler, falling back to the default reducer.
 */
internal object ModelManager {
    /**
     * Each call copies this into a local, so one reduction uses a single handler throughout. A
     * null value means plain reduction only.
     */
    var handler: CompositeHelper? = null

    /**
     * Reduces state for actions managed by model handlers.
     */
    private fun invokeHandler(
            handler: CompositeHelper,
            state: ImageGenerationStoreState,
            action: AppUtils
    ): DispatchResult? = when (action) {
        is SetAllPresets -> handler.resolveAction(state, action)
        else -> {
            // SetAllPresets skips this gate. For SetSelectedPreset, the incoming preset's model is
            // checked, because the state still holds the previous selection.
            val effectiveModel = when (action) {
                is SetSelectedPreset -> action.preset.model
                else -> state.selectedPreset?.model
            }
            // Returning null here makes applyHandler fall back to CommonUtils.reduceState.
            if (effectiveModel == null || !handler.isModelAllowed(effectiveModel)) {
                Logger2.debug("MM disabled for model: $effectiveModel")
                return null
            }

            // The handler declining the action also returns null and falls back to the default
            // reducer.
            val finalResult = handler.resolveAction(state, action) ?: return null
            Logger2.debug("MM handled ${action::class.simpleName} for model: $effectiveModel")
            // If the handler's state is not an ImageGenerationStoreState, the cast throws, and
            // applyHandler catches it and falls back.
            val normalizedState = handler.normalizeFields(finalResult.state as ImageGenerationStoreState)
            DispatchResult(normalizedState, finalResult.interceptionResult)
        }
    }
    
    /**
     * This is the entry point for reductions. At most two passes run: the action itself, then
     * possibly a SetSelectedPreset.
     */
    fun processState(state: ImageGenerationStoreState, action: AppUtils): DispatchResult {
        val applied = applyHandler(state, action)
        val newState = applied.state

        // On a subscription change, switch to the default preset when the selected
        // preset is flagged by the state and the default one differs from it.
        if (action is SetSubscriptionPlan) {
            // The cast assumes every reduction yields an ImageGenerationStoreState. Otherwise it
            // throws here, outside any catch.
            val reduced = newState as ImageGenerationStoreState
            val selected = reduced.selectedPreset
            val fallback = if (selected != null && !reduced.isPresetAvailable(selected)) {
                reduced.findDefaultPreset()?.takeIf { it.id != selected.id }
            } else null

            if (fallback != null) {
                // The second pass starts from the already reduced state. Its DispatchResult,
                // including its interceptionResult, replaces the first one.
                return applyHandler(reduced, SetSelectedPreset(fallback))
            }
        }

        return applied
    }

    /**
     * Applies model handler reduction, falling back to default reducer behavior.
     */
    private fun applyHandler(state: ImageGenerationStoreState, action: AppUtils): DispatchResult {
        val currentHandler = handler
        // An exception is logged and turned into null, so it is treated exactly like the handler
        // declining.
        val handled = currentHandler?.let {
            runCatching { invokeHandler(it, state, action) }
                .onFailure { error ->
                    Logger2.debug("MM handler failed for ${action::class.simpleName}: $error")
                }
                .getOrNull()
        }
        if (handled != null) {
            return handled
        }

        // The default reducer receives ModelManager itself along with the state and action.
        val baseState = CommonUtils.reduceState(this, state, action)
        // Without a handler, no normalization runs and no interceptionResult is produced.
        if (currentHandler == null) {
            return DispatchResult(baseState, null)
        }

        val normalizedState = runCatching {
            currentHandler.normalizeFields(baseState)
        }.onFailure { error ->
            Logger2.debug("MM normalization failed for ${action::class.simpleName}: $error")
        }.getOrNull()

        // If normalization failed, the unnormalized base state is kept instead of failing the
        // dispatch.
        return DispatchResult(normalizedState ?: baseState, null)
    }

    /**
     * Returns null when no handler is set. Exceptions from the handler's resolveConfig propagate
     * to the caller.
     */
    internal fun resolveConfig(state: ImageGenerationStoreState): MediaQueryBuilder? {
        val currentHandler = handler
        val config = currentHandler?.resolveConfig(state)
        Logger2.debug(
                "MM handler present: ${currentHandler != null}, config returned: ${config != null}, " +
                        "model: ${state.selectedPreset?.model}"
        )
        
        return config
    }
}
