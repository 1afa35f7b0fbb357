/*
 * Builds a new PrireRoStoreState from a store action. Each action is first offered to an optional
 * MultiHandler, and the reducer falls back to a built-in match on the action type. The handler
 * path applies only to StartGeneration, or to actions whose model id the handler allowlists. A
 * null result or a thrown exception sends the action to the built-in branches. If a handler is
 * set, it also normalizes the built-in result. Handler results for StartGeneration are returned
 * without normalization.
 */
package prirero

import app.http.engine.PresetOptionsUtils
import app.presets.DispatchResult
import app.support.SupportUtils
import app.support.bridge.MultiHandler
import com.launchdarkly.sdk.android.q0_2

object PrireRoReducer {
    /**
     * Global and mutable. When null, reduce skips both the handler pass and normalization and uses
     * only the built-in branches.
     */
    var handler: MultiHandler? = null

    /**
     * Returns null to tell reduce to use its built-in branches instead.
     */
    fun applyHandler(m: MultiHandler, u: PrireRoStoreState, c: PresetOptionsUtils): DispatchResult? {
        return when (c) {
            is StartGeneration -> m.applyAction(u, c)
            else -> {
                // A SetSelectedPreset action is judged by the preset being selected, not the
                // current one, so switching to an allowlisted preset goes through the handler on
                // that same action.
                val e =
                    when (c) {
                        is SetSelectedPreset -> c.preset.defaultModelId
                        else -> u.selectedPreset?.defaultModelId
                    }
                if (e != null && m.isAllowlisted(e)) {
                    // A null from applyAction also yields null, so reduce falls back.
                    m.applyAction(u, c)?.let { t ->
                        q0_2.i("Omni MM handled ${c::class.simpleName} for model: $e")
                        // Only the state is normalized; the interception result passes through
                        // unchanged.
                        DispatchResult(m.normalizeFields(t.state), t.interceptionResult)
                    }
                } else {
                    // Also reached when no preset is selected, in which case e is null.
                    q0_2.i("Omni MM disabled for model: $e")
                    null
                }
            }
        }
    }

    fun reduce(state: PrireRoStoreState, action: PresetOptionsUtils): DispatchResult {
        // Read once so that the handler pass and normalization use the same instance for this
        // call.
        val activeHandler = handler
        // Any exception from the handler is logged and treated like a null result, so the built-in
        // reduction still runs.
        val v = activeHandler?.let { m -> runCatching { applyHandler(m, state, action) }.onFailure { q0_2.i("Omni MM handler failed for ${action::class.simpleName}: $it") }.getOrNull() }
        // A handler result is returned as is; the normalization below is not applied to it again.
        if (v != null) return v

        val g = state.addedGuidances
        // Each branch replaces only its own fields via copy. AddGuidance appends without a
        // duplicate check. SetBaseImage also overwrites isPublic with the image's flag.
        // StartGeneration leaves state unchanged here; it is reached only when the handler is
        // absent, throws or returns null.
        var n =
            when (action) {
                // Prompts are capped at 1000 characters.
                is SetPrompt -> state.copy(prompt = if (action.prompt.length > 1000) action.prompt.take(1000) else action.prompt)
                is AddGuidance -> state.copy(addedGuidances = g + action.addedGuidance)
                is QuasaLor -> state.copy(addedGuidances = SupportUtils.replaceGuidance(g, action.addedGuidance).toList())
                is RemoveGuidance -> state.copy(addedGuidances = SupportUtils.removeGuidance(g, action.addedGuidance).toList())
                is SetBaseImage ->
                    state.copy(
                        baseImageId = action.generatedImage.id,
                        baseImageWidth = action.generatedImage.width,
                        baseImageHeight = action.generatedImage.height,
                        isPublic = action.generatedImage.isPublic
                    )
                is SetRemainingTokens -> state.copy(tokenCost = action.tokens)
                is SetSelectedPreset -> state.copy(selectedPreset = action.preset)
                is SetSelectedPresetCategory -> state.copy(selectedPresetCategory = action.category)
                is SetSelectedQualityMode -> state.copy(selectedQualityMode = action.qualityMode)
                is SetPresetIdentifier -> state.copy(selectedNumberOfImages = action.numberOfImages)
                is SetBooleanOption -> state.copy(isPublic = action.isPublic)
                is SetPresetAndCategory -> state.copy(environment = action.environment, hasLegacyPremiumFeatures = action.hasLegacyPremiumFeatures)
                is StartGeneration -> state
                // NoOp and ClearGuidance are matched by equality, not by type.
                NoOp -> state
                ClearGuidance -> state.copy(addedGuidances = emptyList())
                else -> throw NoWhenBranchMatchedException()
            }
        // Built-in results are normalized too. If normalization throws, the unnormalized state is
        // kept.
        if (activeHandler != null) {
            runCatching { activeHandler.normalizeFields(n) }.onFailure { q0_2.i("Omni MM normalization failed for ${action::class.simpleName}: $it") }.getOrNull()?.let { r ->
                n = r
            }
        }
        // The built-in path never sets an interception result.
        return DispatchResult(n, null)
    }
}
