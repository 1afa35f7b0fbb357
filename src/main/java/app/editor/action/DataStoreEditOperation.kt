/*
 * The saved form of the video generator's settings: CaldaZaStoreState.toJsonBytes copies the
 * user's selections into one and encodes it with caldaZaJson. Catalogue and account fields (all
 * presets, tokens, subscription plan) are not part of it.
 */
package app.editor.action

import app.model2.ImageAddedGuidance
import app.model2.VideoAddedGuidance
import app.model2.MotionControl
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual

/**
 * One saved video-generation setup, field for field as toJsonBytes fills it: the prompts, the
 * preset weight and style, the motion control and element, the modes by their values, the toggles,
 * the aspect ratio, the added image and video guidances, the motion, duration, audio and seed
 * settings, the number of videos, the styles picked per media group (keyed by the group's name)
 * and the video quality.
 */
@Serializable
data class DataStoreEditOperation(
    val prompt: String,
    val negativePrompt: String,
    val presetWeight: Double?,
    val styleId: String?,
    val motionControl: MotionControl?,
    val motionElement: MotionControl?,
    val promptEnhance: String,
    val generationMode: String,
    val isEnabledNegativePrompt: Boolean,
    val isEnabledPrivateMode: Boolean,
    val isEnabledSmooth: Boolean,
    @Contextual val aspectRatio: AspectRatio,
    val imageGuidances: List<ImageAddedGuidance>,
    val videoGuidances: List<VideoAddedGuidance>,
    val movementStrength: Int,
    val duration: Int,
    val isEnabledAudio: Boolean,
    val seed: String,
    val isEnabledFixedSeed: Boolean,
    val numberOfVideos: Int,
    val selectedStyles: Map<String, String>?,
    val videoQuality: String?,
)

/**
 * The JSON format of the saved video settings. The aspect ratio, a Java class hierarchy the
 * serialization plugin does not reach, is written through the serializer AspectRatioParser names.
 */
val caldaZaJson: Json = Json {
    serializersModule = SerializersModule {
        contextual(AspectRatio::class, AspectRatioParser.serializer())
    }
}
