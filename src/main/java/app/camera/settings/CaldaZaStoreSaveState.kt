/*
 * Holds a serializable snapshot of camera generation settings, where most fields are nullable and
 * later-added ones default to null. The companion migrate raises an older snapshot one version per
 * step until it reaches version 4, filling defaults and clearing styles on the way.
 */
package app.camera.settings

import app.guidance2.Element
import kotlinx.serialization.Serializable

@Serializable
data class CaldaZaStoreSaveState(
    val version: Int = 4,
    val prompt: String?,
    val negativePrompt: String?,
    val presetId: Double?,
    val styleId: String?,
    val motionControl: Element?,
    val motionElement: Element? = null,
    val promptEnhance: String?,
    val videoGenerationMode: String?,
    val isEnabledNegativePrompt: Boolean?,
    val isEnabledPrivateMode: Boolean?,
    val isEnabledSmooth: Boolean?,
    val aspectRatio: AspectRatio?,
    val addedImageGuidances: List<AddedGuidance>?,
    val addedVideoGuidances: List<AddedGuidance>? = null,
    val movementStrength: Int?,
    val duration: Int? = null,
    val isEnabledAudio: Boolean? = null,
    val seed: String? = null,
    val isEnabledFixedSeed: Boolean? = null,
    val numberOfVideos: Int? = null,
    val selectedStyles: Map<String, String?>? = null,
    val quality: String? = null
) {
    companion object {
        fun migrate(state: CaldaZaStoreSaveState): CaldaZaStoreSaveState {
            // Versions above 4 throw IllegalStateException here before any copying.
            check(state.version <= 4) { "Cannot migrate from future version: ${state.version}" }
            
            var currentState = state
            
            // Each pass advances exactly one version, so a version 1 state goes 1, 2, 3, 4 in
            // three copies. A state already at 4 skips the loop and is returned as given.
            while (currentState.version < 4) {
                // Versions of 0 or below reach the else branch and throw.
                currentState = when (currentState.version) {
                    1 -> currentState.copy(
                        version = 2
                    )
                    // Sets audio on, fixed seed off and one video only where those fields are
                    // null. Values already set are kept.
                    2 -> currentState.copy(
                        version = 3,
                        isEnabledAudio = currentState.isEnabledAudio ?: true,
                        isEnabledFixedSeed = currentState.isEnabledFixedSeed ?: false,
                        numberOfVideos = currentState.numberOfVideos ?: 1
                    )
                    // Selected styles are not carried over into version 4
                    3 -> currentState.copy(
                        version = 4,
                        selectedStyles = null
                    )
                    else -> error("Unknown version: ${currentState.version}")
                }
            }
            
            return currentState
        }
    }
}
