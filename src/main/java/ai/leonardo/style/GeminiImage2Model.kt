/*
 * Singleton ModelVersion printing as GEMINI_IMAGE_2, matched from "gemini_image_2".
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data object GeminiImage2Model : ModelVersion() {
    override fun toString() = "GEMINI_IMAGE_2"
}
