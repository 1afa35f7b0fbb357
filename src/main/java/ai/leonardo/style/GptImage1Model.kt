/*
 * Singleton ModelVersion printing as GPT_IMAGE_1, matched from "gpt_image_1".
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data object GptImage1Model : ModelVersion() {
    override fun toString() = "GPT_IMAGE_1"
}
