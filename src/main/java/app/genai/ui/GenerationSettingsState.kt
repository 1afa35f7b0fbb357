/*
 * The generation settings the generate screen shows once its view model has loaded them: the
 * selected preset as the server gave it, the selected model's id, and whether the user's plan may
 * buy top-ups.
 */
package app.genai.ui

import ai.leonardo.core.data.graphql.Android_GetPresetsQuery

/**
 * The loaded generation settings: [preset] (null when none is selected or the server has none),
 * [isLoaded] (true once the view model's load has run), [modelId] (empty with no model selected)
 * and [canBuyTopUps] (the top-up plan flag).
 */
data class GenerationSettingsState(
    val preset: Android_GetPresetsQuery.Preset?,
    val isLoaded: Boolean,
    val modelId: String,
    val canBuyTopUps: Boolean,
) {
    companion object {
        /** The settings built from what the view model's load read; see the class for each value. */
        fun from(
            preset: Android_GetPresetsQuery.Preset?,
            isLoaded: Boolean,
            modelId: String,
            canBuyTopUps: Boolean,
        ): GenerationSettingsState = GenerationSettingsState(preset, isLoaded, modelId, canBuyTopUps)
    }
}
