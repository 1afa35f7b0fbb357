/*
 * Turns a model version string into one of the known ModelVersion singletons, falling back to
 * UnknownModelVersion for anything else, and exposes the shared ModelVersion serializer.
 */
package app.model

import kotlinx.serialization.KSerializer

class ModelVersion2 {
    companion object {
        /**
         * The input is lowercased before matching, so "SDXL_Lightning" and "sdxl_lightning" both
         * give SdxlLightningVersion; every string yields a result, and no branch throws or returns
         * null.
         */
        fun fromVersion(version: String): ModelVersion {
            when (version.lowercase()) {
                "sdxl_lightning" -> {
                    return SdxlLightningVersion
                }

                "wan21" -> {
                    return ModelVersionVideo2
                }

                "gemini_2_5_flash" -> {
                    return Gemini25FlashModel
                }

                "phoenix" -> {
                    return PhoenixVersion
                }

                "flux_dev" -> {
                    return FluxDevModel
                }

                "sdxl_1_0" -> {
                    return Sdxl10Version
                }

                "v3" -> {
                    return ModelVersionV3
                }

                "kino_2_1" -> {
                    return KinoVersion
                }

                "gemini_image_2" -> {
                    return GeminiImage2Model
                }

                "v2" -> {
                    return V2Version
                }

                "flux_omni" -> {
                    return FluxOmniModel
                }

                "nano_banana_2" -> {
                    return NanoBananaVersion
                }

                "gpt_image_1" -> {
                    return GptImage1Model
                }

                "kino_2_0" -> {
                    return Kino20Model
                }

                "sdxl_0_9" -> {
                    return Sdxl09Version
                }

                "v1_5" -> {
                    return V15Version
                }

                "sdxl_0_8" -> {
                    return Sdxl08Version
                }

                "flux" -> {
                    // Each branch matches the whole string, so "flux" stays distinct from
                    // "flux_dev" and "flux_omni" whatever the branch order.
                    return FluxModel
                }

                else -> {
                    // Keeps the caller's original string rather than the lowercased one, so
                    // "Flux_Pro" becomes UnknownModelVersion("Flux_Pro") and the casing survives.
                    return UnknownModelVersion(version)
                }
            }
        }
    }

    /**
     * Returns the value held by ModelVersion.allLazy, so every caller gets the serializer kept
     * there.
     */
    fun serializer(): KSerializer<ModelVersion> {
        return ModelVersion.allLazy.value
    }
}
