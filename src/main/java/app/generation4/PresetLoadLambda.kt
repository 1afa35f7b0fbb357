/*
 * Applies preset loading and category selection to a GenerationViewModel. loadPresets stores the
 * new list, keeps presetList only from the first call, then reloads generations. Both select
 * methods reduce the current state with SetSelectedPresetCategory, store the result, then generate
 * from that same new state.
 */
package app.generation4

import app.editor.SetSelectedPresetCategory
import app.editor.ImageGenerationStoreState
import app.editor.action.CaldaZaStoreState
import app.model2.Preset
import app.model2.PresetCategory

class PresetLoadLambda(private val viewModel: GenerationViewModel) {

    suspend fun loadPresets(presets: List<Preset>) {
        viewModel.presets = presets
        // Only the first loaded list is remembered
        if (viewModel.presetList == null) {
            viewModel.presetList = presets
        }
        // Called after both fields are set, so loadGenerations runs with the new presets already
        // stored.
        viewModel.loadGenerations()
    }

    suspend fun selectImagePreset(category: PresetCategory) {
        val stateHolder = viewModel.imageGenStateHolder
        // reduce returns a pair and only its first element is kept; the cast throws if that is not
        // an ImageGenerationStoreState.
        val result = stateHolder.reducer.reduce(stateHolder.state, SetSelectedPresetCategory(category))
        val newState = result.first as ImageGenerationStoreState
        stateHolder.setState(newState)
        viewModel.generateImages(newState, null)
    }

    suspend fun selectVideoPreset(category: PresetCategory) {
        val videoState = viewModel.videoStore
        val videoHolder = viewModel.caldaZaStateHolder
        val initial = videoHolder.state
        // The video path uses videoStore as reducer and the app.editor.action variant of the
        // action.
        val result = videoState.reduce(initial, app.editor.action.SetSelectedPresetCategory(category))
        val newState = result.first as CaldaZaStoreState
        videoHolder.setState(newState)
        viewModel.generateVideos(newState, null, null)
    }
}
