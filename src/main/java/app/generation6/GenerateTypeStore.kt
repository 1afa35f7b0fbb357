/*
 * Saves the selected generation type as a string under one store key and reads it back as a
 * GenerationTool.
 */
package app.generation6

import app.core.GenerateRepository
import app.velvevio.FlowUtils
import app.model3.GenerationTool
import app.model3.NavAction
import app.model3.Shape2
import app.model3.SelectedGuidanceMedia
import app.domain.models.PendingImageReference
import java.util.concurrent.atomic.AtomicReference

// Every kind uses the same repository.
class GenerateTypeStore(val generateRepository: GenerateRepository, kind: Int) {

    suspend fun setGenerateType(type: String) {
        generateRepository.store.setString("key_generate_type_selected", type)
    }

    suspend fun getGenerateType(): GenerationTool? {
        // Only "image_generation" and "video_gen" map to a tool, and an unset or unknown value
        // gives null.
        return when (FlowUtils.first(generateRepository.store.observeString("key_generate_type_selected")) as String?) {
            "image_generation" -> Shape2
            "video_gen" -> NavAction
            else -> null
        }
    }

    /**
     * Keeps [media], the image picked from the image-source menu, for the image-generation screen
     * to attach as guidance when it next opens, with the preset [presetAkUUID] (the FAB's default
     * one, which the screen selects); it replaces an image still waiting there.
     */
    fun select(media: SelectedGuidanceMedia, presetAkUUID: String) {
        pendingImageRef.set(PendingImageReference(media, presetAkUUID))
    }

    /** Where the picked image waits: the same holder for every store (the screen reads it here). */
    val pendingImageRefStore: Companion get() = Companion

    companion object {
        /** The picked image waiting for the image-generation screen, which takes it out. */
        val pendingImageRef: AtomicReference<PendingImageReference?> = AtomicReference(null)
    }
}
