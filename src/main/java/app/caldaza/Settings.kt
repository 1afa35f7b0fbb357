/*
 * Holds the settings of a video generation screen: the selected aspect ratio, generation mode and
 * prompt enhance choice, visibility flags for the selectors and advanced settings, the fixed seed
 * toggle and field state, and one configuration object per editor field. Parcelling is written by
 * hand: writeToParcel and CREATOR.createFromParcel walk the same eleven values in the same order,
 * because a Parcel is read by position. Every other constructor property is rebuilt from its
 * default value when an instance is unparcelled.
 */
package app.caldaza

import android.os.Parcel
import android.os.Parcelable
import app.config.fields.DimensionsFieldConfiguration
import app.config.fields.DurationFieldConfiguration
import app.config.fields.FixedSeedFieldConfiguration
import app.config.fields.GuidancesFieldConfiguration
import app.config.fields.MotionStrengthFieldConfiguration
import app.config.fields.NegativePromptFieldConfiguration
import app.config.fields.PromptEnhanceFieldConfiguration as PromptEnhanceFieldConfig
import app.config.fields.QuantityFieldConfiguration
import app.config.fields.VideoModeFieldConfiguration
import app.config.fields.VideoQualityFieldConfiguration
import app.designsystem.state.DefaultFieldState
import app.editor.fieldconfig.AudioFieldConfiguration
import app.editor.fieldconfig.ControlsFieldConfiguration
import app.editor.fieldconfig.ElementsFieldConfiguration
import app.editor.fieldconfig.FrameInterpolationField
import app.editor.fieldconfig.VideoStyleIdsFieldConfiguration
import app.generation.ui2.AspectRatioSetting
import app.caldaza.AutoSetting as DefaultPromptEnhance
import app.caldaza.ParcelableCommand as PromptEnhance
import app.caldaza.ParcelableEvent as VideoGenerationMode

/**
 * Only the aspect ratio, the generation mode and the smooth video flag have no defaults. The
 * generated equals and hashCode cover every constructor property, so an unparcelled copy equals
 * the original only when its configs, maps and lists were already at their defaults.
 */
data class Settings(
    val selectedAspectRatioSetting: AspectRatioSetting,
    val selectedVideoGenerationMode: VideoGenerationMode,
    val isSmoothVideoEnabled: Boolean,
    val isStylesSelectorVisible: Boolean = true,
    val isPromptEnhanceVisible: Boolean = true,
    val selectedPromptEnhance: PromptEnhance = DefaultPromptEnhance,
    val isAspectRatioSelectorVisible: Boolean = true,
    val isAdvancedSettingsVisible: Boolean = true,
    val isGenerationModeSelectorVisible: Boolean = true,
    val fixedSeedEnabled: Boolean = false,
    val fixedSeedFieldState: DefaultFieldState = DefaultFieldState(),
    val promptEnhanceConfig: PromptEnhanceFieldConfig = PromptEnhanceFieldConfig.AUTO_CONFIG,
    val dimensionsConfig: DimensionsFieldConfiguration = DimensionsFieldConfiguration.DIMENSIONS,
    val dimensionResolutions: Map<*, *> = emptyMap<Any?, Any?>(),
    val sizeChips: List<*> = emptyList<Any?>(),
    val durationConfig: DurationFieldConfiguration = DurationFieldConfiguration.BASE,
    val audioConfig: AudioFieldConfiguration = AudioFieldConfiguration.DEFAULT,
    val fixedSeedConfig: FixedSeedFieldConfiguration = FixedSeedFieldConfiguration.DEFAULT,
    val quantityConfig: QuantityFieldConfiguration = QuantityFieldConfiguration.defaultConfig,
    val motionStrengthConfig: MotionStrengthFieldConfiguration = MotionStrengthFieldConfiguration.BASE,
    val frameInterpolationConfig: FrameInterpolationField = FrameInterpolationField.defaultConfig,
    val negativePromptConfig: NegativePromptFieldConfiguration = NegativePromptFieldConfiguration.NEGATIVE_PROMPT_BASE,
    val controlsConfig: ControlsFieldConfiguration = ControlsFieldConfiguration.DEFAULT,
    val elementsConfig: ElementsFieldConfiguration = ElementsFieldConfiguration.DEFAULT,
    val guidancesConfig: GuidancesFieldConfiguration = GuidancesFieldConfiguration.EMPTY,
    val modeConfig: VideoModeFieldConfiguration = VideoModeFieldConfiguration.BASE,
    val qualityConfig: VideoQualityFieldConfiguration = VideoQualityFieldConfiguration.BASE,
    val styleIdsConfig: VideoStyleIdsFieldConfiguration = VideoStyleIdsFieldConfiguration.DEFAULT,
    val styleGroups: List<*> = emptyList<Any?>(),
) : Parcelable {
    // Zero declares no special objects, such as file descriptors, in the parcelled content.
    override fun describeContents() = 0

    // Only the selection and visibility state is parcelled; the configs keep their defaults.
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The order of these writes is a contract with createFromParcel. Inserting, removing or
        // swapping one write shifts every later read onto the wrong value.
        dest.writeParcelable(selectedAspectRatioSetting, flags)
        dest.writeParcelable(selectedVideoGenerationMode, flags)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any non-zero
        // int as true.
        dest.writeInt(if (isSmoothVideoEnabled) 1 else 0)
        dest.writeInt(if (isStylesSelectorVisible) 1 else 0)
        dest.writeInt(if (isPromptEnhanceVisible) 1 else 0)
        dest.writeParcelable(selectedPromptEnhance, flags)
        dest.writeInt(if (isAspectRatioSelectorVisible) 1 else 0)
        dest.writeInt(if (isAdvancedSettingsVisible) 1 else 0)
        dest.writeInt(if (isGenerationModeSelectorVisible) 1 else 0)
        dest.writeInt(if (fixedSeedEnabled) 1 else 0)
        dest.writeParcelable(fixedSeedFieldState, flags)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Settings> {
                override fun createFromParcel(parcel: Parcel) =
                    Settings(
                        selectedAspectRatioSetting = parcel.readParcelable(AspectRatioSetting::class.java.classLoader)!!,
                        selectedVideoGenerationMode =
                            parcel.readParcelable(
                                VideoGenerationMode::class.java.classLoader,
                            )!!,
                        isSmoothVideoEnabled = parcel.readInt() != 0,
                        isStylesSelectorVisible = parcel.readInt() != 0,
                        isPromptEnhanceVisible = parcel.readInt() != 0,
                        selectedPromptEnhance = parcel.readParcelable(PromptEnhance::class.java.classLoader)!!,
                        isAspectRatioSelectorVisible = parcel.readInt() != 0,
                        isAdvancedSettingsVisible = parcel.readInt() != 0,
                        isGenerationModeSelectorVisible = parcel.readInt() != 0,
                        fixedSeedEnabled = parcel.readInt() != 0,
                        fixedSeedFieldState = parcel.readParcelable(DefaultFieldState::class.java.classLoader)!!,
                    )

                // Returns an array of the requested size filled with nulls, as Parcelable.Creator
                // requires when arrays are unparcelled.
                override fun newArray(size: Int) = arrayOfNulls<Settings>(size)
            }
    }
}
