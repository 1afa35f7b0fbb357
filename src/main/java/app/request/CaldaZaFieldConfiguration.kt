/*
 * Bundles the configuration of every video-generation form field, plus a token cost and a
 * limitless-eligibility flag, into one immutable value. A shared DEFAULT instance seeds each field
 * from its own type's preset, and callers derive variants with copy. getFieldValue lets generic
 * code look a field up by a LoadingState key instead of naming the property, so adding a field
 * means adding both a constructor property and a matching branch there.
 */
package app.request

import app.fieldconfig.DimensionsFieldConfiguration
import app.fieldconfig.DurationFieldConfiguration
import app.fieldconfig.FixedSeedFieldConfiguration
import app.fieldconfig.GuidancesFieldConfiguration
import app.fieldconfig.MotionStrengthFieldConfiguration
import app.fieldconfig.NegativePromptFieldConfiguration
import app.fieldconfig.OptionBase
import app.fieldconfig.PrivateModeFieldConfiguration
import app.fieldconfig.PromptEnhanceFieldConfiguration
import app.fieldconfig.PromptFieldConfiguration
import app.fieldconfig.QuantityFieldConfiguration
import app.fieldconfig.VideoModeFieldConfiguration
import app.fieldconfig.VideoQualityFieldConfiguration

/**
 * As a data class, equality, hashing and copy cover all nineteen properties, including tokenCost
 * and isLimitlessEligible, which getFieldValue never returns.
 */
data class CaldaZaFieldConfiguration(
    val prompt: PromptFieldConfiguration,
    val negativePrompt: NegativePromptFieldConfiguration,
    val dimensions: DimensionsFieldConfiguration,
    val privateMode: PrivateModeFieldConfiguration,
    val frameInterpolation: FrameInterpolationFieldConfiguration,
    val audio: AudioFieldConfiguration,
    val mode: VideoModeFieldConfiguration,
    val duration: DurationFieldConfiguration,
    val promptEnhance: PromptEnhanceFieldConfiguration,
    val quality: VideoQualityFieldConfiguration,
    val styleIds: StyleIdsFieldConfiguration,
    val motionStrength: MotionStrengthFieldConfiguration,
    val quantity: QuantityFieldConfiguration,
    val seed: FixedSeedFieldConfiguration,
    val controls: ControlsFieldConfiguration,
    val elements: ElementsFieldConfiguration,
    val guidances: GuidancesFieldConfiguration,
    val tokenCost: Int,
    val isLimitlessEligible: Boolean
) {
    companion object {
        /**
         * Built once when the companion is first used; negativePrompt and styleIds start from
         * their EMPTY presets and quantity from baseConfig, while the instance costs zero tokens
         * and is not limitless-eligible.
         */
        val DEFAULT = CaldaZaFieldConfiguration(
            prompt = PromptFieldConfiguration.DEFAULT,
            negativePrompt = NegativePromptFieldConfiguration.EMPTY,
            dimensions = DimensionsFieldConfiguration.DEFAULT,
            privateMode = PrivateModeFieldConfiguration.DEFAULT,
            frameInterpolation = FrameInterpolationFieldConfiguration.DEFAULT,
            audio = AudioFieldConfiguration.DEFAULT,
            mode = VideoModeFieldConfiguration.DEFAULT,
            duration = DurationFieldConfiguration.DEFAULT,
            promptEnhance = PromptEnhanceFieldConfiguration.DEFAULT,
            quality = VideoQualityFieldConfiguration.DEFAULT,
            styleIds = StyleIdsFieldConfiguration.EMPTY,
            motionStrength = MotionStrengthFieldConfiguration.DEFAULT,
            quantity = QuantityFieldConfiguration.baseConfig,
            seed = FixedSeedFieldConfiguration.DEFAULT,
            controls = ControlsFieldConfiguration.DEFAULT,
            elements = ElementsFieldConfiguration.DEFAULT,
            guidances = GuidancesFieldConfiguration.DEFAULT,
            tokenCost = 0,
            isLimitlessEligible = false
        )
    }

    /**
     * Compares field by equality against each listed key and returns the property it maps to; any
     * other key, including one added without a branch here, yields null. For example, PublicFlag
     * returns privateMode and MotionHasAudioFlag returns audio. Each returned property has to be
     * an OptionBase for this to compile.
     */
    fun getFieldValue(field: LoadingState): OptionBase? {
        return when (field) {
            PromptParameter -> prompt
            NegativePromptParameter -> negativePrompt
            DimensionsParameter -> dimensions
            PublicFlag -> privateMode
            FrameInterpolationFlag -> frameInterpolation
            MotionHasAudioFlag -> audio
            ModeParameter -> mode
            DurationParameter -> duration
            PromptEnhanceParameter -> promptEnhance
            QualityParameter -> quality
            StyleIdsParameter -> styleIds
            MotionStrengthParameter -> motionStrength
            QuantityParameter -> quantity
            SeedParameter -> seed
            ControlsParameter -> controls
            ElementsParameter -> elements
            GuidancesParameter -> guidances
            else -> null
        }
    }
}
