/*
 * Holds one immutable snapshot of every video-generation field, along with a token cost and a
 * limitless-eligibility flag. DEFAULT gives the starting snapshot. getFieldValue lets generic code
 * read any option field through its key object instead of naming the property. Because the class
 * is a data class, a field change means producing a new instance with copy().
 */
package app.video.guidance

import app.dimensions.DialogState
import app.dimensions.DurationOption
import app.dimensions.GenerationMode
import app.dimensions.ItemStateMap
import app.dimensions.MotionStrengthOption
import app.dimensions.NegativePromptField
import app.dimensions.PrivacyMode
import app.dimensions.PromptEnhanceOption
import app.dimensions.PromptField
import app.dimensions.QualityOption
import app.dimensions.QuantityOption
import app.dimensions.SelectableOption
import app.dimensions.SeedOption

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
            negativePrompt = NegativePromptField.INSTANCE,
            dimensions = DialogState.DEFAULT,
            privateMode = PrivacyMode.INSTANCE,
            frameInterpolation = CustomResolutionSetting.INSTANCE,
            audio = BuildConfigFieldsProvider.DEFAULT,
            mode = GenerationMode.INSTANCE,
            duration = DurationOption.INSTANCE,
            promptEnhance = PromptEnhanceOption.INSTANCE,
            quality = QualityOption.INSTANCE,
            styleIds = StyleIdSelection.DEFAULT,
            motionStrength = MotionStrengthOption.INSTANCE,
            quantity = QuantityOption.INSTANCE,
            seed = SeedOption.INSTANCE,
            controls = BasicAspectRatioSetting.INSTANCE,
            elements = ErrorCode.INSTANCE,
            guidances = ItemStateMap.INSTANCE,
            tokenCost = 0,
            isLimitlessEligible = false
        )
    }

    /**
     * Keys are tested in order with equals. Anything not listed returns null, including keys from
     * CaldaZaDefaultsSupplier's index 0 list such as PickerTab.key or NavAction.key. tokenCost
     * and isLimitlessEligible have no key, so they cannot be read this way.
     */
    fun getFieldValue(field: QuasaLorState): SelectableOption? {
        return when (field) {
            FieldValue.key -> prompt
            NegativePromptFieldKey.key -> negativePrompt
            // PresetOptionsLoadedState.key returns dimensions, while PresetOptionsState.key below
            // returns duration. The two similarly named keys must not be swapped.
            PresetOptionsLoadedState.key -> dimensions
            ProfileLoadingState.key -> privateMode
            // SliderState.key is the key that reads frameInterpolation.
            SliderState.key -> frameInterpolation
            FieldSideEffects.key -> audio
            ModeFieldKey.key -> mode
            PresetOptionsState.key -> duration
            ElementsRequest.key -> promptEnhance
            ModelConfig.key -> quality
            DataStoreImpl.key -> styleIds
            FetchFlow.key -> motionStrength
            AuthContentState.key -> quantity
            ButtonState.key -> seed
            // Permissions.key is the key that reads controls.
            Permissions.key -> controls
            ElementsFieldKey.key -> elements
            QueryFlow.key -> guidances
            else -> null
        }
    }
}
