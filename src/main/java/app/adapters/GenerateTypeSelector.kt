/*
 * Maps the stored generate-type preference string to a GenType, or to null.
 */
package app.adapters

import app.generation.GenerateRepository
import kotlinx.coroutines.flow.firstOrNull
import models.GenType
import app.domain.models.ImageGenerationType
import app.domain.models.CaldaZaType

class GenerateTypeSelector(
    val generateRepository: GenerateRepository
) {

    suspend fun resolveGenerateType(): GenType? {
        val result = generateRepository.preferences.getString("key_generate_type_selected").firstOrNull()
        // Only image_generation and video_gen match; a missing value, an empty flow or any other
        // string gives null.
        return when (result) {
            "image_generation" -> ImageGenerationType
            "video_gen" -> CaldaZaType
            else -> null
        }
    }
}
