/*
 * Turns editing actions into a new PrireRoStoreState. Each action goes first to an optional
 * handler. The built-in copy-based reducers run when there is no handler, when it returns null, or
 * when it throws. reduce wraps applyAction and, after SetModelSettings, may run a second
 * SetSelectedPreset pass. Built-in results go through the handler's normalization step whenever a
 * handler is set. The handler field is read once per applyAction call.
 */
package app.omni.ui

import app.collections.GuidanceListOps
import app.presets.DispatchResult
import app.util3.ComposeHelpers
import io.sentry.config.a_2
import app.omni.ui.OmniModelHandler as c_2

object PrireRoReducer {

    /**
     * When this is null, every action goes straight to the built-in reducers and no normalization
     * step runs.
     */
    var handler: c_2? = null

    fun reduce(state: PrireRoStoreState, action: ComposeHelpers): DispatchResult {
        val intermediate = applyAction(state, action)
        val result = intermediate.state

        // The second pass needs a non-null selected preset that isPresetAllowed accepts, plus a
        // default preset with a different id. Its whole result, interceptionResult included,
        // replaces the first pass.
        if (action is SetModelSettings) {
            val p = (result as PrireRoStoreState).selectedPreset
            if (p != null && result.isPresetAllowed(p)) {
                val lp = result.findDefaultPreset()
                if (lp != null && lp.id != p.id) {
                    return applyAction(result, SetSelectedPreset(lp))
                }
            }
        }
        return intermediate
    }


    private fun invokeHandler(
        mm: c_2,
        state: PrireRoStoreState,
        action: ComposeHelpers
    ): DispatchResult? {
        // DelegateToHandler skips the model check, and whatever handle returns is used as is; null
        // makes applyAction fall back.
        if (action is DelegateToHandler)
            return mm.handle(state, action)

        // For SetSelectedPreset the incoming preset's model decides, so a preset switch is judged
        // by the new preset's model, not the current one.
        val id = if (action is SetSelectedPreset) action.preset.defaultModelId
        else state.selectedPreset?.defaultModelId

        return if (id != null && mm.isEnabledForModel(id)) {
            // A null from handle propagates, so applyAction falls back to the built-in branch for this
            // action.
            val result = mm.handle(state, action) ?: return null

            a_2.s("Omni MM handled ${action::class.simpleName} for model: $id")
            DispatchResult(
                state = mm.normalizeOmniFields(result.state as PrireRoStoreState),
                interceptionResult = result.interceptionResult
            )
        } else {
            a_2.s("Omni MM disabled for model: $id")
            null
        }


    }

    private fun applyAction(state: PrireRoStoreState, action: ComposeHelpers): DispatchResult {
        val mm = handler

        // Try handler first
        if (mm != null) {
            // runCatching turns any exception from the handler into null, so a failing handler
            // behaves like a declining one.
            val r =
                runCatching { invokeHandler(mm, state, action) }.onFailure {
                    a_2.s("Omni MM handler failed for ${action::class.simpleName}: $it")
                }
                    .getOrNull()
            if (r != null) return r
        }

        // Fallback: built-in reducers
        val newState = when (action) {
            is SetPrompt -> {
                // For example, a 1500-character prompt is stored as its first 1000 characters, and
                // shorter prompts are kept whole.
                val promptLimit = 1000
                val p =
                    if (action.prompt.length > promptLimit) action.prompt.take(promptLimit) else action.prompt
                state.copy(prompt = p)
            }

            is SetNumberOfImages -> state.copy(selectedNumberOfImages = action.numberOfImages)
            is SetSelectedPreset -> state.copy(selectedPreset = action.preset)
            is SetSelectedQualityMode -> state.copy(selectedQualityMode = action.qualityMode)
            is SetFlag -> state.copy(isPublic = action.isPublic)

            is SetRemainingTokens -> state.copy(tokens = action.tokens)

            is SetBaseImage -> state.copy(
                baseImageId = action.generatedImage.id,
                baseImageWidth = action.generatedImage.width,
                baseImageHeight = action.generatedImage.height,
                isPublic = action.generatedImage.isPublic
            )


            is AddGuidance -> state.copy(addedGuidances = state.addedGuidances + action.addedGuidance)
            is QuasaLor -> state.copy(
                addedGuidances = GuidanceListOps.replace(state.addedGuidances, action.addedGuidance).toList()
            )

            is RemoveGuidance -> state.copy(
                addedGuidances = GuidanceListOps.remove(state.addedGuidances, action.addedGuidance).toList()
            )
            is SetSelectedPresetCategory -> state.copy(selectedPresetCategory = action.category)
            // NoOp and DelegateToHandler keep the state here, but the state still passes through
            // the normalization step below.
            NoOp -> state
            is DelegateToHandler -> state
            ClearGuidance -> state.copy(addedGuidances = emptyList())
            is SetModelSettings -> state.copy(
                subscriptionPlan = action.subscriptionPlan,
                hasLegacyPremiumFeatures = action.hasLegacyPremiumFeatures,
                canGenerateWithAnyModel = action.canGenerateWithAnyModel,
                isAutoOnly = action.isAutoOnly
            )

            else -> throw NoWhenBranchMatchedException()
        }
        // If normalization throws or yields null, the un-normalized state from the built-in branch
        // is kept.
        var safeState = newState

        // Normalize with the handler, if any
        if (mm != null) {
            val normalized = runCatching { mm.normalizeOmniFields(newState) }.onFailure {
                a_2.s("Omni MM normalization failed for ${action::class.simpleName}: $it")
            }.getOrNull()
            if (normalized != null) safeState = normalized
        }



        // The built-in path never reports an interception; only handler results can carry one.
        return DispatchResult(state = safeState, interceptionResult = null)

    }
}
