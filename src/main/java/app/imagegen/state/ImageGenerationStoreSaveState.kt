/*
 * Holds every image generation setting as a nullable field, so a save with gaps still decodes, and
 * stamps it with a schema version. Because version defaults to CURRENT_VERSION, input without that
 * field is read as the current version. Callers pass a decoded save to migrate, which rejects
 * future versions and moves older ones forward one version per loop pass.
 */
package app.imagegen.state

import kotlinx.serialization.Serializable

/**
 * Serializable save state of the image generation store.
 *
 * The [version] field lets [migrate] upgrade saves written with an older schema.
 */
@Serializable
data class ImageGenerationStoreSaveState(
    val version: Int = CURRENT_VERSION,
    val presetId: Double?,
    val styleId: String?,
    val modelId: String?,
    val prompt: String?,
    val negativePrompt: String?,
    val promptEnhance: String?,
    val contrastStrength: String?,
    val generationMode: String?,
    val aspectRatioType: String?,
    val aspectWidth: Double?,
    val aspectHeight: Double?,
    val dimensionsLinked: Boolean?,
    val imageSize: String?,
    val numberOfImages: Int?,
    val privateModeEnabled: Boolean?,
    val photoRealEnabled: Boolean?,
    val negativePromptEnabled: Boolean?,
    val transparencyEnabled: Boolean?,
    val tilingEnabled: Boolean?,
    val fixedSeedEnabled: Boolean?,
    val fixedSeed: String?,
    val qualityMode: String?,
    val addedGuidances: List<String>?,
    val addedElements: List<String>?,
) {
    companion object {
        const val CURRENT_VERSION = 1

        /**
         * Migrates a save state from an older version to the current version.
         */
        fun migrate(save: ImageGenerationStoreSaveState): ImageGenerationStoreSaveState {
            // A save above CURRENT_VERSION, e.g. 2 while it is 1, fails here with
            // IllegalStateException.
            check(save.version <= CURRENT_VERSION) {
                "Cannot migrate from future version: ${save.version}"
            }
            var migrated = save
            // A save already at CURRENT_VERSION skips the loop and comes back unchanged; a version
            // with no branch, such as 0, ends in error.
            while (migrated.version < CURRENT_VERSION) {
                migrated = when (migrated.version) {
                    1 -> migrated.copy(version = 2)
                    else -> error("Unknown version: ${migrated.version}")
                }
            }
            return migrated
        }
    }
}
