/*
 * The generation screens the image picker can be opened from: image generation, video generation
 * and omni editing. Each flow reads the guidances already added to its store's current state (the
 * picker marks their images as in use) and puts the guidance the picker returns into that store:
 * it replaces the added guidance with the same id (the user changed its image) or adds it.
 */
package app.generation.flow

import app.domain.models.Guidance
import app.editor.AddGuidance
import app.editor.ImageGenerationStoreState
import app.editor.QuasaLor
import app.editor.action.AddImageGuidance
import app.editor.action.CaldaZaStoreState
import app.editor.action.EditImageGuidance
import app.guidance.toUniversal
import app.model2.AddedGuidance
import app.model2.ImageAddedGuidance
import app.omni.ui.AddGuidance as PrireRoAddGuidance
import app.omni.ui.PrireRoStoreState
import app.omni.ui.QuasaLor as PrireRoQuasaLor
import app.store.StoreAction
import app.util3.ComposeHelpers
import app.util8.EditorAction
import timber.log.Timber

/**
 * A generation flow as the image picker sees it: the guidances its generation already has, and
 * where a picked guidance goes.
 */
sealed interface GenerationFlow {
    /** The guidances added to the flow's generation, read from its store's state at each call. */
    val media: List<AddedGuidance>

    /**
     * Puts [guidance] into the flow's generation: it replaces the added guidance with the same id,
     * or is added when there is none. A guidance that can't become an added image guidance (no
     * image id or type) is dropped and logged.
     */
    fun selectGuidance(guidance: Guidance)
}

/**
 * The guidance, as an added image guidance, or null (logged) when it has no image to add.
 */
private fun Guidance.toAddedImage(): ImageAddedGuidance? =
    toUniversal().also { if (it == null) Timber.w("Picked guidance %s has no image to add", id) }

/**
 * The image-generation screen's flow: [state] reads the image-generation store's state and
 * [dispatch] sends an editor action to that store.
 */
class ImageGenerationFlow(
    private val state: () -> ImageGenerationStoreState,
    private val dispatch: (EditorAction) -> Any?,
) : GenerationFlow {
    override val media: List<AddedGuidance>
        get() = state().addedGuidances

    override fun selectGuidance(guidance: Guidance) {
        val added = guidance.toAddedImage() ?: return
        dispatch(if (media.any { it.id == added.id }) QuasaLor(added) else AddGuidance(added))
    }
}

/**
 * The video-generation screen's flow: [state] reads the video-generation store's state, whose
 * guidances are its image guidances and then its video guidances, and [dispatch] sends a video
 * editor action to that store. A picked image edits or adds an image guidance.
 */
class VideoGenerationFlow(
    private val state: () -> CaldaZaStoreState,
    private val dispatch: (StoreAction) -> Any?,
) : GenerationFlow {
    override val media: List<AddedGuidance>
        get() = state().getAllGuidances()

    override fun selectGuidance(guidance: Guidance) {
        val added = guidance.toAddedImage() ?: return
        val isEdit = state().addedImageGuidances.any { it.id == added.id }
        dispatch(if (isEdit) EditImageGuidance(added) else AddImageGuidance(added))
    }
}

/**
 * The omni editing screen's flow: [state] reads the omni editing store's state (its added
 * guidances are kept untyped there, so only the added guidances among them count) and [dispatch]
 * sends an omni editing action to that store.
 */
class PrireRoFlow(
    private val state: () -> PrireRoStoreState,
    private val dispatch: (ComposeHelpers) -> Any?,
) : GenerationFlow {
    override val media: List<AddedGuidance>
        get() = state().addedGuidances.filterIsInstance<AddedGuidance>()

    override fun selectGuidance(guidance: Guidance) {
        val added = guidance.toAddedImage() ?: return
        dispatch(if (media.any { it.id == added.id }) PrireRoQuasaLor(added) else PrireRoAddGuidance(added))
    }
}
