/*
 * Reduces PrireRoStoreState for the store's actions and gives an optional Omni handler the first
 * chance to handle each one. reduce calls dispatch. When the shared handler field is set, dispatch
 * first tries handleForModel, and the built-in when-reducer runs only if that returns null or
 * throws. On the built-in path, action data is copied into the state, and the result is then
 * passed through normalizeOmniFields whenever a handler is present. After a subscription plan
 * change, reduce may dispatch a second SetSelectedPreset so that the selection stays selectable.
 */
package ai.leonardo.prirero

import ey.Logger
import ai.leonardo.coroutines.OmniModelHandler
import app.core3.DispatchResult
import app.support2.SharedUtilities
import zs.Action

internal object OmniMiddleware {
    /**
     * Shared by every caller of this object, so setting it changes all later dispatches. While it
     * is null, dispatch uses only the built-in reducer and skips normalization.
     */
    var handler: OmniModelHandler? = null

    // Lets the handler take over the action only when the affected model has Omni MM enabled.
    fun handleForModel(
        handler: OmniModelHandler,
        state: PrireRoStoreState,
        action: Action,
    ): DispatchResult? {
        // Preset lists go to the handler whatever the model is and whether or not it is enabled,
        // and that result is returned without normalizeOmniFields.
        if (action is SetAllPresetsAction) {
            return handler.handle(state, action)
        }
        // A preset being selected is judged by its own model, not by the current selection, so
        // switching to an enabled model is intercepted even when the current model is not enabled.
        val modelId = if (action is SetSelectedPreset) {
            action.preset.modelId
        } else {
            state.selectedPreset?.modelId
        }
        if (modelId != null && handler.isEnabledForModel(modelId)) {
            // A null from the handler means it declined the action, so the caller falls back to
            // the built-in reducer.
            val handled = handler.handle(state, action) ?: return null
            Logger.log("Omni MM handled ${action::class.simpleName} for model: $modelId")
            // The cast expects an PrireRoStoreState; a failure is caught in dispatch and
            // treated as unhandled.
            val normalized = handler.normalizeOmniFields(handled.state as PrireRoStoreState)
            return DispatchResult(normalized, handled.interceptionResult)
        }
        // Also logged when no model id is known, which happens when no preset is selected.
        Logger.log("Omni MM disabled for model: $modelId")
        return null
    }

    fun reduce(state: PrireRoStoreState, action: Action): DispatchResult {
        // Only reduce adds the subscription-plan follow-up; calling dispatch directly skips it.
        val result = dispatch(state, action)
        if (action is SetSubscriptionPlanAction) {
            val nextState = result.state as PrireRoStoreState
            val selected = nextState.selectedPreset
            // Redispatch happens only for a current preset that is no longer selectable, with a
            // differing findSelectedPreset result; otherwise the first result stands.
            if (selected != null && !nextState.isPresetSelectable(selected)) {
                val available = nextState.findSelectedPreset()
                if (available != null && available.id != selected.id) {
                    // This second pass goes through dispatch again, so the handler may intercept
                    // it based on the model id of the available preset.
                    return dispatch(nextState, SetSelectedPreset(available))
                }
            }
        }
        return result
    }

    fun dispatch(state: PrireRoStoreState, action: Action): DispatchResult {
        // Any exception from the handler, including a failed state cast, is logged and swallowed
        // here, and the action then falls through to the when below.
        val handled = handler?.let { handler ->
            runCatching { handleForModel(handler, state, action) }
                .onFailure { throwable -> Logger.log("Omni MM handler failed for ${action::class.simpleName}: $throwable") }
                .getOrNull()
        }
        if (handled != null) {
            return handled
        }

        // Actions not listed reach NoWhenBranchMatchedException, which no runCatching wraps, so
        // the exception reaches the caller of dispatch or reduce.
        val nextState = when (action) {
            is AddGuidance -> state.copy(addedGuidances = hx.n_2.S0(action.addedGuidance, state.addedGuidances))
            ClearAddedGuidancesAction -> state.copy(addedGuidances = emptyList())
            is QuasaLor -> state.copy(
                addedGuidances = hx.n_2.k1(
                    SharedUtilities.replaceGuidance(
                        state.addedGuidances,
                        action.addedGuidance,
                    ),
                ),
            )
            is RemoveGuidance -> state.copy(
                addedGuidances = hx.n_2.k1(
                    SharedUtilities.removeGuidance(
                        state.addedGuidances,
                        action.addedGuidance,
                    ),
                ),
            )
            is SetAllPresetsAction -> state
            is SetBaseImage -> state.copy(
                baseImageId = action.generatedImage.id,
                baseImageWidth = action.generatedImage.width,
                baseImageHeight = action.generatedImage.height,
                isPublic = action.generatedImage.isPublic,
            )
            is SetIsPublicAction -> state.copy(isPublic = action.isPublic)
            is SetPrompt -> {
                var prompt = action.prompt
                // A prompt of up to 1000 characters is kept as it is; a prompt of length 1001, for
                // example, is passed to ey.j_2.U0 with 1000.
                prompt = if (prompt.length > 1000) ey.j_2.U0(1000, prompt) else prompt
                state.copy(prompt = prompt)
            }
            is SetRemainingTokens -> state.copy(tokenCost = action.tokens)
            is SetSelectedNumberOfImagesAction -> state.copy(selectedNumberOfImages = action.numberOfImages)
            is SetSelectedPreset -> state.copy(selectedPreset = action.preset)
            is SetSelectedPresetCategory -> state.copy(selectedPresetCategory = action.category)
            is SetSelectedQualityMode -> state.copy(qualityMode = action.qualityMode)
            is SetSubscriptionPlanAction -> state.copy(
                subscriptionPlan = action.subscriptionPlan,
                hasLegacyPremiumFeatures = action.hasLegacyPremiumFeatures,
                canGenerateWithAnyModel = action.canGenerateWithAnyModel,
                isAutoOnly = action.isAutoOnly,
            )
            // Like SetAllPresetsAction, this leaves the state unchanged, so only the normalization
            // below affects it.
            NormalizeSyncAllFieldsAction -> state
            else -> throw NoWhenBranchMatchedException()
        }
        // If normalization fails, the failure is logged and the unnormalized state is kept; the
        // built-in path never reports an interceptionResult.
        return DispatchResult(
            state = handler
                ?.let { reducer ->
                    runCatching { reducer.normalizeOmniFields(nextState) }
                        .onFailure { throwable -> Logger.log("Omni MM normalization failed for ${action::class.simpleName}: $throwable") }
                        .getOrNull()
                }
                ?: nextState,
            interceptionResult = null,
        )
    }
}
