/*
 * Gathers the per-field configurations for image generation into one value, along with token cost
 * and display flags. getByField lets callers reach a field's configuration from a parameter object
 * instead of naming the property. DEFAULT builds a baseline from each field type's own preset.
 */
package app.fieldconfig

import app.fieldconfig.FieldConfigurationBase as OptionBase
import app.dimensions.ContrastParameter
import app.dimensions.DimensionsParameter
import app.dimensions.GuidancesParameter
import app.dimensions.ModeParam
import app.dimensions.NegativePromptParam
import app.dimensions.Failover as ParameterType
import app.dimensions.PhotorealParam
import app.dimensions.PlatformElementsParameter
import app.dimensions.PromptEnhanceParameter
import app.dimensions.PromptParameter
import app.dimensions.PublicParameter
import app.dimensions.QualityParameter
import app.dimensions.QuantityParameter
import app.dimensions.SeedParameter
import app.dimensions.StyleIdsParameter
import app.dimensions.TilingParameter
import app.dimensions.TransparencyParameter

/**
 * tokenCost, isTokenCostUpperBound, isLimitlessEligible and the two shouldShow flags are plain
 * values that getByField never returns. Only shouldShowCustomModel and shouldShowCustomDimensions
 * have defaults (false); every other property must be passed.
 */
data class ImageGenFieldConfiguration(
    val shouldShowCustomModel:Boolean = false,
    val shouldShowCustomDimensions:Boolean = false,
    val prompt:PromptFieldConfiguration,
    val styleIds:StyleIdsFieldConfiguration,
    val promptEnhance:PromptEnhanceFieldConfiguration,
    val contrast:ContrastFieldConfiguration,
    val generationMode:GenerationModeFieldConfiguration,
    val qualityMode:QualityModeFieldConfiguration,
    val photoReal:PhotoRealFieldConfiguration,
    val transparency:TransparencyFieldConfiguration,
    val tiling:TilingFieldConfiguration,
    val privateMode:PrivateModeFieldConfiguration,
    val negativePrompt:NegativePromptFieldConfiguration,
    val numberOfImages:NumberOfImagesFieldConfiguration,
    val fixedSeed:FixedSeedFieldConfiguration,
    val tokenCost:Int,
    val guidances:GuidancesFieldConfiguration,
    val dimensions:DimensionsFieldConfiguration,
    val elements: PlatformElementsFieldConfiguration,
    val isLimitlessEligible:Boolean,
    val isTokenCostUpperBound:Boolean
) {
    /**
     * The when checks the argument for equality against each listed parameter constant in turn and
     * returns the matching configuration typed as the shared base. A parameter not listed gives
     * null, so a new field needs both a property and a branch here. For example,
     * PublicParameter.PUBLIC returns privateMode and GuidancesParameter.GUIDANCES returns
     * guidances.
     */
    fun getByField(field:ParameterType) : OptionBase? = when(field) {
        PromptParameter.PROMPT -> this.prompt
        NegativePromptParam.INSTANCE -> this.negativePrompt
        PhotorealParam.INSTANCE -> this.photoReal
        TransparencyParameter.TRANSPARENCY -> this.transparency
        TilingParameter.TILING -> this.tiling
        PublicParameter.PUBLIC -> this.privateMode
        StyleIdsParameter.STYLE_IDS -> this.styleIds
        ModeParam.INSTANCE -> this.generationMode
        QualityParameter.QUALITY -> this.qualityMode
        PromptEnhanceParameter.PROMPT_ENHANCE -> this.promptEnhance
        ContrastParameter.CONTRAST -> this.contrast
        QuantityParameter.QUANTITY -> this.numberOfImages
        SeedParameter.SEED -> this.fixedSeed
        GuidancesParameter.GUIDANCES -> this.guidances
        DimensionsParameter.DIMENSIONS -> this.dimensions
        PlatformElementsParameter.PLATFORM_ELEMENTS -> this.elements
        else -> null
    }

    companion object {
        /**
         * Baseline with tokenCost 0, isTokenCostUpperBound and isLimitlessEligible false, and both
         * shouldShow flags left at false. The sub-presets go by different names (BASE, baseConfig,
         * EMPTY, NONE, DEFAULT), so each must be looked up on its own type. Its guidances part has
         * no guidance types, so findDaldaZa on it returns null.
         */
        val DEFAULT =
            ImageGenFieldConfiguration(
                prompt = PromptFieldConfiguration.DEFAULT,
                styleIds = StyleIdsFieldConfiguration.DEFAULT,
                promptEnhance = PromptEnhanceFieldConfiguration.DEFAULT,
                contrast = ContrastFieldConfiguration.DEFAULT,
                generationMode = GenerationModeFieldConfiguration.BASE,
                qualityMode = QualityModeFieldConfiguration.baseConfig,
                photoReal = PhotoRealFieldConfiguration.EMPTY,
                transparency = TransparencyFieldConfiguration.DEFAULT,
                tiling = TilingFieldConfiguration.NONE,
                privateMode = PrivateModeFieldConfiguration.DEFAULT,
                negativePrompt = NegativePromptFieldConfiguration.EMPTY,
                numberOfImages = NumberOfImagesFieldConfiguration.DEFAULT,
                fixedSeed = FixedSeedFieldConfiguration.DEFAULT,
                tokenCost = 0,
                guidances  = GuidancesFieldConfiguration.DEFAULT,
                dimensions = DimensionsFieldConfiguration.DEFAULT,
                isTokenCostUpperBound = false,
                isLimitlessEligible = false,
                elements = PlatformElementsFieldConfiguration.EMPTY
            )
    }
}
