/*
 * Maps a version string to its ModelVersion, ignoring case, and falls back to UnknownModel for
 * anything it does not match.
 */
package ai.leonardo.style

object ModelResolver {
    @JvmStatic
    fun forVersion(version: String): ModelVersion {
        // lowercase() does not depend on locale; for example, FluxDevModel's text "FLUX_DEV"
        // becomes "flux_dev" and maps back to FluxDevModel.
        val normalized = version.lowercase()
        // Unmatched input keeps its original case inside UnknownModel.
        return when (normalized) {
            "v1_5" -> V15Model
            "v2" -> V2Model
            "v3" -> V3Model
            "sdxl_0_8" -> Sdxl08Model
            "sdxl_0_9" -> Sdxl09Model
            "sdxl_1_0" -> Sdxl10Model
            "sdxl_lightning" -> SdxlLightningModel
            "phoenix" -> PhoenixModel
            "gemini_2_5_flash" -> Gemini25FlashModel
            "nano_banana_2" -> NanoBanana2Model
            "flux" -> FluxModel
            "flux_dev" -> FluxDevModel
            "flux_omni" -> FluxOmniModel
            "kino_2_0" -> Kino20Model
            "kino_2_1" -> Kino21Model
            "gemini_image_2" -> GeminiImage2Model
            "gpt_image_1" -> GptImage1Model
            "wan21" -> Video2Tier
            else -> UnknownModel(version)
        }
    }
}
