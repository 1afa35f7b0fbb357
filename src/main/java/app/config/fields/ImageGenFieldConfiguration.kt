/*
 * Gathers the per-field configurations of the image generation form and resolves a generation
 * parameter to the configuration that governs it. The DEFAULT instance combines each field type's
 * own preset, with zero token cost and an empty but still visible guidances field.
 * getConfigurationFor links parameters to configurations: callers holding a Param object get the
 * matching field settings as an OptionBase, or null when the parameter has no field here.
 */
package app.config.fields

import app.generation.params.ContrastParam
import app.generation.params.DimensionsParam
import app.generation.params.GuidancesParam
import app.generation.params.ModeParam
import app.generation.params.NegativePromptParam
import app.generation.params.Param
import app.generation.params.PhotorealParameter
import app.generation.params.PlatformElementsParam
import app.generation.params.PromptEnhanceParam
import app.generation.params.PromptParam
import app.generation.params.PublicParam
import app.generation.params.QualityParam
import app.generation.params.QuantityParam
import app.generation.params.SeedParam
import app.generation.params.StyleIdsParam
import app.generation.params.TilingParam
import app.generation.params.TransparencyParam

/**
 * The two show flags, tokenCost and isLimitlessEligible are plain values with no Param mapping;
 * only the sixteen field configurations can be reached through getConfigurationFor.
 */
data class ImageGenFieldConfiguration(
    val shouldShowCustomModel: Boolean = false,
    val shouldShowCustomDimensions: Boolean = false,
    val prompt: PromptFieldConfig,
    val styleIds: StyleIdsFieldConfiguration,
    val promptEnhance: PromptEnhanceFieldConfig,
    val contrast: ContrastFieldConfig,
    val generationMode: GenerationModeFieldConfiguration,
    val qualityMode: QualityFieldConfiguration,
    val photoReal: PhotoRealFieldConfiguration,
    val transparency: TransparencyFieldConfiguration,
    val tiling: TilingFieldConfiguration,
    val privateMode: PrivateModeFieldConfig,
    val negativePrompt: NegativePromptFieldConfiguration,
    val numberOfImages: NumberOfImagesFieldConfiguration,
    val fixedSeed: FixedSeedFieldConfiguration,
    val tokenCost: Int,
    val guidances: GuidancesFieldConfiguration,
    val dimensions: DimensionsFieldConfiguration,
    val elements: PlatformElementsFieldConfiguration,
    val isLimitlessEligible: Boolean,
) {

    companion object {
        val DEFAULT = ImageGenFieldConfiguration(
            prompt = PromptFieldConfig.PROMPT_DEFAULT,
            styleIds = StyleIdsFieldConfiguration.STYLE,
            promptEnhance = PromptEnhanceFieldConfig.AUTO_CONFIG,
            contrast = ContrastFieldConfig.CONTRAST_DEFAULT,
            generationMode = GenerationModeFieldConfiguration.DEFAULT,
            qualityMode = QualityFieldConfiguration.defaultConfig,
            photoReal = PhotoRealFieldConfiguration.PHOTOREAL,
            transparency = TransparencyFieldConfiguration.VISIBLE,
            tiling = TilingFieldConfiguration.TILING,
            privateMode = PrivateModeFieldConfig.PRIVATE_MODE,
            negativePrompt = NegativePromptFieldConfiguration.NEGATIVE_PROMPT_BASE,
            numberOfImages = NumberOfImagesFieldConfiguration.NUMBER_OF_IMAGES,
            fixedSeed = FixedSeedFieldConfiguration.DEFAULT,
            tokenCost = 0,
            guidances = GuidancesFieldConfiguration.EMPTY,
            dimensions = DimensionsFieldConfiguration.DIMENSIONS,
            elements = PlatformElementsFieldConfiguration.ELEMENTS,
            isLimitlessEligible = false,
        )
    }

    fun getConfigurationFor(
        field: Param<*>,
    ): OptionBase? {
        // Each branch compares the argument by equality with a parameter object, so anything that
        // is not one of these sixteen objects falls through to null.
        return when (field) {
            PromptParam -> prompt
            NegativePromptParam -> negativePrompt
            PhotorealParameter -> photoReal
            TransparencyParam -> transparency
            TilingParam -> tiling
            // The public parameter is governed by the private mode field configuration.
            PublicParam -> privateMode
            StyleIdsParam -> styleIds
            ModeParam -> generationMode
            QualityParam -> qualityMode
            PromptEnhanceParam -> promptEnhance
            ContrastParam -> contrast
            QuantityParam -> numberOfImages
            SeedParam -> fixedSeed
            GuidancesParam -> guidances
            DimensionsParam -> dimensions
            PlatformElementsParam -> elements
            else -> null
        }
    }
}
