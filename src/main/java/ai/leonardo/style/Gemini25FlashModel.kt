/*
 * Singleton ModelVersion printing as GEMINI_2_5_FLASH, matched from "gemini_2_5_flash".
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data object Gemini25FlashModel : ModelVersion() {
    override fun toString() = "GEMINI_2_5_FLASH"
}
