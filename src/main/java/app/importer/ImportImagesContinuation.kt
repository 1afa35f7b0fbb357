/*
 * Reloads the full preset list for image or video generation and then starts generation with it. A
 * variant of 0 takes the image path, and any other value takes the video path. Each branch marks
 * its tab as loading, asks its generator for available presets and sends a set-all-presets action.
 * It then stores the resulting state in the holder and generates from that state.
 */
package app.importer

import app.camera.settings.SetAllVideoPresets
import app.camera.settings.CaldaZaStoreState
import app.domain.mappers.toUiModel
import app.guidance2.Preset
import app.imagegen.state.ImageGenerationStoreState
import app.imagegen.state.SetAllPresets

class ImportImagesContinuation(
    private val importer: PresetViewModel,
    private val variant: Int,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                val cont = this
                val importer = cont.importer
                val manager = importer.imageGenStateHolder
                // The loading state is set before presets are requested, so the tab shows loading
                // while the request runs.
                importer.updateTab(MediaType.IMAGE, LoadingState)
                importer.imageGenerator.getAvailablePresets()
                val resultStoreState = manager.owner.dispatch(manager.state, SetAllPresets).first as ImageGenerationStoreState
                manager.setState(resultStoreState)
                // The presets come from the freshly reduced state, so generation uses the same
                // list the holder now stores.
                importer.generateImage(resultStoreState, resultStoreState.presets)
                return
            }
            else -> {
                val cont = this
                val importer = cont.importer
                val manager = importer.caldaZaStateHolder
                importer.updateTab(MediaType.VIDEO, LoadingState)
                importer.videoGenerator.getAvailablePresets()
                val resultStoreState =
                    importer.videoStore.handle(manager.state, SetAllVideoPresets).first as CaldaZaStoreState
                manager.setState(resultStoreState)
                // Unlike the image branch, video presets are mapped to UI models and the state's
                // categories are passed along too.
                importer.generateVideo(resultStoreState, resultStoreState.presets.map(Preset::toUiModel), resultStoreState.categories)
            }
        }
    }
}
