/*
 * Reads and updates generation settings through GenerationSettingsRepository: exposes the
 * uploaded-before flag as an IndexedFlow, decodes the stored generate-type string, resets
 * generation, and stores uploaded bytes.
 */
package app.coroutine

import app.engagement.IndexedFlow
import app.generation4.GenerationSettingsRepository
import app.model4.GenerateType
import app.model4.ImageGenerationType
import app.model4.VideoGenerationType
import app.util.CommonUtils
import kotlinx.coroutines.flow.first

class GenerateAction(
    internal val generateRepository: GenerationSettingsRepository
) {

    fun hasUploadedBefore(): IndexedFlow =
        IndexedFlow(3, generateRepository.preferences.booleanFlow("key_has_uploaded_before"))

    suspend fun getGenerateType(): GenerateType? {
        // first() suspends until the preference flow emits, then takes that single value instead
        // of collecting updates.
        val stored = generateRepository.preferences.stringFlow("key_generate_type_selected").first()

        // Only "image_generation" and "video_gen" map to a type; any other stored value gives
        // null.
        return when (stored) {
            "image_generation" -> ImageGenerationType
            "video_gen" -> VideoGenerationType
            else -> null
        }
    }

    suspend fun resetGenerate() {
        generateRepository.resetGenerate()
    }

    /**
     * The repository write runs inside CommonUtils.runSuspending.
     */
    suspend fun uploadBytes(content: ByteArray) {
        CommonUtils.runSuspending {
            generateRepository.setLastUploadedContent(content)
        }
    }
}
