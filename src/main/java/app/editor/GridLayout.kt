/*
 * The saved form of the image generator's settings: ImageGenerationStoreState.serializeToBytes
 * writes one as JSON and restoreFromBytes reads it back and replays each field as a store action.
 * The preset, style and model are kept by id, the modes by their keys and the aspect-ratio setting
 * as a type string with its width and height.
 */
package app.editor

import app.model2.ImageAddedGuidance
import kotlinx.serialization.Serializable
// An added element (with its chosen weight) is an ElementDomain.
import app.domain.models.ElementDomain as AddedElement

/**
 * One saved image-generation setup. [version] is the layout's format (serializeToBytes writes 1).
 * Every other field may be missing in a save, and restore skips a missing one, keeping what the
 * earlier steps set.
 */
@Serializable
data class GridLayout(
    val version: Int = CURRENT_VERSION,
    val presetId: Double? = null,
    val presetStyleId: String? = null,
    val modelId: String? = null,
    val prompt: String? = null,
    val negativePrompt: String? = null,
    val promptEnhance: String? = null,
    val contrastStrength: String? = null,
    val generationMode: String? = null,
    val aspectRatioType: String? = null,
    val aspectRatioWidth: Double? = null,
    val aspectRatioHeight: Double? = null,
    val dimensionsLinked: Boolean? = null,
    val imageSize: String? = null,
    val numberOfImages: Int? = null,
    val isEnabledPrivateMode: Boolean? = null,
    val isEnabledPhotoReal: Boolean? = null,
    val isEnabledNegativePrompt: Boolean? = null,
    val isEnabledTransparency: Boolean? = null,
    val isEnabledTiling: Boolean? = null,
    val isEnabledFixedSeed: Boolean? = null,
    val fixedSeed: String? = null,
    val qualityMode: String? = null,
    val addedGuidances: List<ImageAddedGuidance>? = null,
    val addedElements: List<AddedElement>? = null,
) {
    companion object {
        /** The format serializeToBytes writes: the first and so far only one. */
        const val CURRENT_VERSION = 1

        /**
         * Brings a decoded save up to the current format, as the omni store's save state does:
         * version 1, the only format there is, comes back as it is; a later version throws as
         * coming from the future and an earlier one as unknown (restoreFromBytes then falls back
         * to the default state).
         */
        fun migrate(layout: GridLayout): GridLayout {
            if (layout.version > CURRENT_VERSION) {
                throw IllegalStateException("Cannot migrate from future version: ${layout.version}")
            }
            if (layout.version < CURRENT_VERSION) {
                throw IllegalStateException("Unknown version: ${layout.version}")
            }
            return layout
        }
    }
}
