/*
 * Bundles one configuration object per field of a video generation form, plus a token cost and an
 * eligibility flag, into one immutable value. Callers holding a FieldDescriptor use getFieldValue
 * to reach the matching config without knowing the property name, and get null for any descriptor
 * that has no branch. DEFAULT builds a starting value from each field type's own preset, and
 * callers can vary it with the data class copy.
 */
package app.editor.fieldconfig

import app.config.fields.DimensionsFieldConfiguration
import app.config.fields.DurationFieldConfiguration
import app.config.fields.FixedSeedFieldConfiguration
import app.config.fields.GuidancesFieldConfiguration
import app.config.fields.MotionStrengthFieldConfiguration
import app.config.fields.NegativePromptFieldConfiguration
import app.config.fields.OptionBase
import app.config.fields.PrivateModeFieldConfig
import app.config.fields.PromptEnhanceFieldConfig
import app.config.fields.PromptFieldConfig
import app.config.fields.QuantityFieldConfiguration
import app.config.fields.VideoModeFieldConfiguration
import app.config.fields.VideoQualityFieldConfiguration

/**
 * As a data class, its equality and hashCode cover all 19 properties, so two configurations that
 * differ only in tokenCost are unequal.
 */
data class CaldaZaFieldConfiguration(
    val prompt: PromptFieldConfig,
    val negativePrompt: NegativePromptFieldConfiguration,
    val dimensions: DimensionsFieldConfiguration,
    val privateMode: PrivateModeFieldConfig,
    val frameInterpolation: FrameInterpolationFieldConfiguration,
    val audio: AudioFieldConfiguration,
    val mode: VideoModeFieldConfiguration,
    val duration: DurationFieldConfiguration,
    val promptEnhance: PromptEnhanceFieldConfig,
    val quality: VideoQualityFieldConfiguration,
    val styleIds: VideoStyleIdsFieldConfiguration,
    val motionStrength: MotionStrengthFieldConfiguration,
    val quantity: QuantityFieldConfiguration,
    val seed: FixedSeedFieldConfiguration,
    val controls: ControlsFieldConfiguration,
    val elements: ElementsFieldConfiguration,
    val guidances: GuidancesFieldConfiguration,
    val tokenCost: Int,
    val isLimitlessEligible: Boolean,
) {
    /**
     * Compares the descriptor with equals against 17 known descriptor objects and returns the
     * property paired with the match. tokenCost and isLimitlessEligible have no branch. Any other
     * descriptor falls to else and yields null, so callers must handle a null result.
     */
    fun getFieldValue(field: FieldDescriptor<*>): OptionBase? = when (field) {
        PromptField -> prompt
        NegativePromptParam -> negativePrompt
        DimensionsParam -> dimensions
        // PublicParam is paired with the privateMode property, so changing either side changes
        // what that descriptor reads.
        PublicParam -> privateMode
        FrameInterpolationParam -> frameInterpolation
        AudioParam -> audio
        ModeParam -> mode
        DurationParam -> duration
        PromptEnhanceParam -> promptEnhance
        QualityParam -> quality
        StyleIdsParam -> styleIds
        MotionStrengthParam -> motionStrength
        QuantityParam -> quantity
        SeedParam -> seed
        ControlsParam -> controls
        ElementsParam -> elements
        GuidancesParam -> guidances
        else -> null
    }

    companion object {
        /**
         * Starts with tokenCost 0, isLimitlessEligible false and the EMPTY guidances preset, so a
         * configuration taken unchanged from here carries no cost.
         */
        val DEFAULT = CaldaZaFieldConfiguration(
            prompt = PromptFieldConfig.PROMPT_DEFAULT,
            negativePrompt = NegativePromptFieldConfiguration.NEGATIVE_PROMPT_BASE,
            dimensions = DimensionsFieldConfiguration.DIMENSIONS,
            privateMode = PrivateModeFieldConfig.PRIVATE_MODE,
            frameInterpolation = FrameInterpolationFieldConfiguration.default,
            audio = AudioFieldConfiguration.DEFAULT,
            mode = VideoModeFieldConfiguration.BASE,
            duration = DurationFieldConfiguration.BASE,
            promptEnhance = PromptEnhanceFieldConfig.AUTO_CONFIG,
            quality = VideoQualityFieldConfiguration.BASE,
            styleIds = VideoStyleIdsFieldConfiguration.DEFAULT,
            motionStrength = MotionStrengthFieldConfiguration.BASE,
            quantity = QuantityFieldConfiguration.default,
            seed = FixedSeedFieldConfiguration.DEFAULT,
            controls = ControlsFieldConfiguration.DEFAULT,
            elements = ElementsFieldConfiguration.DEFAULT,
            guidances = GuidancesFieldConfiguration.EMPTY,
            tokenCost = 0,
            isLimitlessEligible = false,
        )
    }
}
