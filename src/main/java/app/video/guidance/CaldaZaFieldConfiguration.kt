/*
 * Holds one immutable snapshot of every video-generation field, along with a token cost and a
 * limitless-eligibility flag. DEFAULT gives the starting snapshot. getFieldValue lets generic code
 * read any option field through its key object instead of naming the property. Because the class
 * is a data class, a field change means producing a new instance with copy().
 */
package app.video.guidance

import app.fieldconfig.DimensionsFieldConfiguration as DialogState
import app.fieldconfig.DurationFieldConfiguration as DurationOption
import app.fieldconfig.VideoModeFieldConfiguration as GenerationMode
import app.dimensions.ItemStateMap
import app.fieldconfig.MotionStrengthFieldConfiguration as MotionStrengthOption
import app.fieldconfig.NegativePromptFieldConfiguration as NegativePromptField
import app.fieldconfig.PrivateModeFieldConfiguration as PrivacyMode
import app.fieldconfig.PromptEnhanceFieldConfiguration as PromptEnhanceOption
import app.fieldconfig.PromptFieldConfiguration as PromptField
import app.fieldconfig.VideoQualityFieldConfiguration as QualityOption
import app.fieldconfig.QuantityFieldConfiguration as QuantityOption
import app.fieldconfig.FieldConfigurationBase as SelectableOption
import app.fieldconfig.FixedSeedFieldConfiguration as SeedOption
import app.request.FrameInterpolationFieldConfiguration as CustomResolutionSetting
import app.request.AudioFieldConfiguration as BuildConfigFieldsProvider
import app.fieldconfig.StyleIdsFieldConfiguration as StyleIdSelection
import app.request.ControlsFieldConfiguration as BasicAspectRatioSetting
import app.request.ElementsFieldConfiguration as ErrorCode
import app.request.LoadingState as QuasaLorState
import app.request.PromptParameter
import app.request.NegativePromptParameter
import app.request.DimensionsParameter
import app.request.PublicFlag
import app.request.FrameInterpolationFlag
import app.request.MotionHasAudioFlag
import app.request.ModeParameter
import app.request.DurationParameter
import app.request.PromptEnhanceParameter
import app.request.QualityParameter
import app.request.StyleIdsParameter
import app.request.MotionStrengthParameter
import app.request.QuantityParameter
import app.request.SeedParameter
import app.request.ControlsParameter
import app.request.ElementsParameter
import app.request.GuidancesParameter

/**
 * Equality is structural, so two snapshots compare equal only when all nineteen properties match,
 * tokenCost and isLimitlessEligible included.
 */
data class CaldaZaFieldConfiguration(
    val prompt: PromptField,
    val negativePrompt: NegativePromptField,
    val dimensions: DialogState,
    val privateMode: PrivacyMode,
    val frameInterpolation: CustomResolutionSetting,
    val audio: BuildConfigFieldsProvider,
    val mode: GenerationMode,
    val duration: DurationOption,
    val promptEnhance: PromptEnhanceOption,
    val quality: QualityOption,
    val styleIds: StyleIdSelection,
    val motionStrength: MotionStrengthOption,
    val quantity: QuantityOption,
    val seed: SeedOption,
    val controls: BasicAspectRatioSetting,
    val elements: ErrorCode,
    val guidances: ItemStateMap,
    val tokenCost: Int,
    val isLimitlessEligible: Boolean
) {
    companion object {
        /**
         * The companion builds this once on first access. It combines each field type's default
         * instance with a token cost of 0 and eligibility false.
         */
        val DEFAULT = CaldaZaFieldConfiguration(
            prompt = PromptField.DEFAULT,
            negativePrompt = NegativePromptField.EMPTY,
            dimensions = DialogState.DEFAULT,
            privateMode = PrivacyMode.DEFAULT,
            frameInterpolation = CustomResolutionSetting.DEFAULT,
            audio = BuildConfigFieldsProvider.DEFAULT,
            mode = GenerationMode.DEFAULT,
            duration = DurationOption.DEFAULT,
            promptEnhance = PromptEnhanceOption.DEFAULT,
            quality = QualityOption.DEFAULT,
            styleIds = StyleIdSelection.DEFAULT,
            motionStrength = MotionStrengthOption.DEFAULT,
            quantity = QuantityOption.baseConfig,
            seed = SeedOption.DEFAULT,
            controls = BasicAspectRatioSetting.DEFAULT,
            elements = ErrorCode.DEFAULT,
            guidances = ItemStateMap.INSTANCE,
            tokenCost = 0,
            isLimitlessEligible = false
        )

        /** [DEFAULT] under the name the video store state (CaldaZaStoreState) reads it by. */
        val default: CaldaZaFieldConfiguration get() = DEFAULT
    }

    /**
     * Keys are tested in order with equals. Anything not listed returns null, including keys from
     * CaldaZaDefaultsSupplier's index 0 list such as PickerTab.key or NavAction.key. tokenCost
     * and isLimitlessEligible have no key, so they cannot be read this way.
     */
    fun getFieldValue(field: QuasaLorState): SelectableOption? {
        return when (field) {
            PromptParameter.INSTANCE -> prompt
            NegativePromptParameter.INSTANCE -> negativePrompt
            // DimensionsParameter returns dimensions, while DurationParameter below
            // returns duration. The two similarly named keys must not be swapped.
            DimensionsParameter.INSTANCE -> dimensions
            PublicFlag.INSTANCE -> privateMode
            // FrameInterpolationFlag is the key that reads frameInterpolation.
            FrameInterpolationFlag.INSTANCE -> frameInterpolation
            MotionHasAudioFlag.INSTANCE -> audio
            ModeParameter.INSTANCE -> mode
            DurationParameter.INSTANCE -> duration
            PromptEnhanceParameter.INSTANCE -> promptEnhance
            QualityParameter.INSTANCE -> quality
            StyleIdsParameter.INSTANCE -> styleIds
            MotionStrengthParameter.INSTANCE -> motionStrength
            QuantityParameter.INSTANCE -> quantity
            SeedParameter.INSTANCE -> seed
            // ControlsParameter is the key that reads controls.
            ControlsParameter.INSTANCE -> controls
            ElementsParameter.INSTANCE -> elements
            GuidancesParameter.INSTANCE -> guidances
            else -> null
        }
    }
}
