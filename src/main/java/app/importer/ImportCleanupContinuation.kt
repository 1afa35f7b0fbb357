/*
 * Applies a chosen preset category to either the image or the video generation state, then starts
 * generation from the updated state. A variant of 0 takes the image path, and any other value
 * takes the video path. Each branch sends a category action against the holder's current state and
 * writes the resulting state back before generating, so the holder and the generation call see the
 * same state.
 */
package app.importer

import app.camera.settings.SetSelectedVideoPresetCategory
import app.camera.settings.CaldaZaStoreState
import app.guidance2.PresetCategory
import app.imagegen.state.ImageGenerationStoreState
import app.imagegen.state.SetSelectedPresetCategory

class ImportCleanupContinuation(
    private val importer: PresetViewModel,
    private val variant: Int,
    private val selectedCategory: PresetCategory,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                val cont = this
                val importer = cont.importer
                val manager = importer.imageGenStateHolder
                // The dispatch returns a pair whose first element is the new state. The cast fails
                // at runtime if that element is not an image generation state.
                val resultStoreState = manager.owner.dispatch(manager.state, SetSelectedPresetCategory(cont.selectedCategory)).first as ImageGenerationStoreState
                manager.setState(resultStoreState)
                importer.generateImage(resultStoreState, null)
                return
            }
            else -> {
                val cont = this
                val importer = cont.importer
                val manager = importer.caldaZaStateHolder
                // Video state goes through the video store's handle rather than the holder's
                // owner, unlike the image branch.
                val resultStoreState = importer.videoStore.handle(manager.state, SetSelectedVideoPresetCategory(cont.selectedCategory)).first as CaldaZaStoreState
                manager.setState(resultStoreState)
                importer.generateVideo(resultStoreState, null, null)
                return
            }
        }
    }
}
