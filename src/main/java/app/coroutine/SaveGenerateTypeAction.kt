/*
 * Stores the chosen generate type under the same key that GenerateAction.getGenerateType reads.
 */
package app.coroutine

import app.generation4.GenerationSettingsRepository

class SaveGenerateTypeAction(
    internal val generateRepository: GenerationSettingsRepository
) {
    /**
     * Only the strings "image_generation" or "video_gen" read back as a type.
     */
    suspend fun saveGenerateType(generateType: String) {
        generateRepository.preferences.putString("key_generate_type_selected", generateType)
    }
}
