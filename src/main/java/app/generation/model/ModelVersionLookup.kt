/*
 * Maps version keys to ImageModel singletons and exposes the ImageModel serializer.
 */
package app.generation.model

import kotlinx.serialization.KSerializer

/** Resolves a version key, ignoring case, to its model; unknown keys become [FuturePlan]. */
object ModelVersionLookup {

    @JvmStatic
    fun fromVersion(version: String): ImageModel = when (version.lowercase()) {
        "v1_5" -> SDVersionV15
        "sdxl_0_8" -> SDXL08Version
        "sdxl_0_9" -> SDXL09Version
        "sdxl_1_0" -> SDXL10Version
        "flux" -> FluxPlan
        "v2" -> SDVersionV2
        "gpt_image_1" -> GptImagePlan
        "gemini_2_5_flash" -> GeminiFlashPlan
        "flux_dev" -> FluxDevPlan
        "flux_omni" -> FluxOmniPlan
        "wan21" -> Video2Version
        "v3" -> ApiVersion3
        "gemini_image_2" -> GeminiImagePlan
        "nano_banana_2" -> NanoBanana2Version
        "sdxl_lightning" -> SDXLLightningVersion
        "kino_2_0" -> Kino20Plan
        "kino_2_1" -> Kino21Plan
        "phoenix" -> PhoenixVersion
        else -> FuturePlan(version)
    }

    /**
     * Takes serializerLazyThird from ImageModel, forces the Lazy on the first call and casts its
     * value to KSerializer<ImageModel>.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<ImageModel> = (ImageModel.serializerLazyThird as Lazy<*>).value as KSerializer<ImageModel>
}
