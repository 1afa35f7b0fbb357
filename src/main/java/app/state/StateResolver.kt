/*
 * The last step of restoring the image generator's saved editor state: resolveConfig keeps a
 * restored state whose preset and model selection is usable, and defaultState gives the state with
 * the catalog's default preset selected, which the restore falls back to when nothing usable was
 * saved.
 */
package app.state

import app.editor.ImageGenerationStoreState
import app.editor.ModelMiddleware
import app.editor.SetSelectedPreset

/**
 * Resolves a restored editor state or gives the default one; both answer null when the state
 * can't be used (no presets loaded, or a selection missing from the catalog).
 */
object StateResolver {

    /**
     * [state] with the catalog's default preset ([ImageGenerationStoreState.findDefaultPreset])
     * selected through the model middleware; null while no presets are loaded. With
     * [replaceSelection] false a state that already has a preset from the catalog is kept as it is.
     */
    fun defaultState(state: ImageGenerationStoreState, replaceSelection: Boolean): ImageGenerationStoreState? {
        if (state.allPresets.isEmpty()) return null
        val selected = state.selectedPreset
        if (!replaceSelection && selected != null && state.allPresets.any { it.id == selected.id }) {
            return state
        }
        val result = ModelMiddleware.handleWithFallback(state, SetSelectedPreset(state.findDefaultPreset()))
        return result.state as ImageGenerationStoreState
    }

    /**
     * [state] when it has a selected preset that the catalog holds and a selected model; null
     * otherwise, so the caller falls back to [defaultState].
     */
    fun resolveConfig(state: ImageGenerationStoreState): ImageGenerationStoreState? {
        val preset = state.selectedPreset ?: return null
        if (state.allPresets.none { it.id == preset.id }) return null
        if (state.selectedPresetModel == null) return null
        return state
    }
}
