/*
 * Holds a snapshot of the image generation options: field configurations, size and aspect ratio
 * choices, the image count and its limits, model sets, and show, on and disabled flags for each
 * optional feature. It is an immutable data class, so any change is made with copy. It can be
 * flattened into an Android Parcel through writeToParcel, and rebuilt through CREATOR. Values go
 * into the parcel in a fixed order, so the reader behind CREATOR must read them back in exactly
 * that order.
 */
package app.generation

import android.os.Parcel
import android.os.Parcelable
import app.fieldconfig.ContrastFieldConfiguration
import app.fieldconfig.DimensionsFieldConfiguration
import app.fieldconfig.FixedSeedFieldConfiguration
import app.fieldconfig.GenerationModeFieldConfiguration
import app.fieldconfig.NegativePromptFieldConfiguration
import app.fieldconfig.NumberOfImagesFieldConfiguration
import app.fieldconfig.PhotoRealFieldConfiguration
import app.fieldconfig.PromptEnhanceFieldConfiguration
import app.fieldconfig.QualityModeFieldConfiguration
import app.fieldconfig.TilingFieldConfiguration
import app.fieldconfig.TransparencyFieldConfiguration
import app.model4.CustomModelDomain
import app.api.TextFieldState
import app.model2.Size2

/**
 * Many flags and counts have no default, so each caller must pass them. Equality and copy cover
 * every constructor property, including the ones that writeToParcel leaves out.
 */
data class ImageSettings(
    val promptEnhanceConfig: PromptEnhanceFieldConfiguration = PromptEnhanceFieldConfiguration.DEFAULT,
    val numberOfImagesConfig: NumberOfImagesFieldConfiguration = NumberOfImagesFieldConfiguration.DEFAULT,
    val fixedSeedConfig: FixedSeedFieldConfiguration = FixedSeedFieldConfiguration.DEFAULT,
    val dimensionsConfig: DimensionsFieldConfiguration = DimensionsFieldConfiguration.DEFAULT,
    val sizeChips: List<SizeChipUiModel> = emptyList(),
    val sliderBuckets: List<Int> = emptyList(),
    val dimensionGroups: Map<String, List<SizeChipUiModel>> = emptyMap(),
    val aspectRatioVisual: AspectRatioVisualState = AspectRatioVisualState.square,
    val contrastConfig: ContrastFieldConfiguration = ContrastFieldConfiguration.DEFAULT,
    val generationModeConfig: GenerationModeFieldConfiguration = GenerationModeFieldConfiguration.BASE,
    val showMoreImageDimensionsDialog: Boolean,
    val selectedAspectRatioSetting: AspectRatioOption = SquarePlatform,
    val imageSize: Size2? = null,
    val selectedNumberOfImages: Int,
    val numberOfImagesLimit: Int,
    val freeNumberOfImages: Int,
    val shouldShowModels: Boolean,
    val models: Set<CustomModelDomain>,
    val selectableModels: Set<CustomModelDomain>,
    val selectedModel: CustomModelDomain?,
    val showPhotoReal: Boolean,
    val isPhotoReal: Boolean,
    val isPhotoRealDisabled: Boolean,
    val photoRealConfig: PhotoRealFieldConfiguration = PhotoRealFieldConfiguration.EMPTY,
    val showNegativePrompt: Boolean,
    val isNegativePromptDisabled: Boolean,
    val negativePromptConfig: NegativePromptFieldConfiguration = NegativePromptFieldConfiguration.EMPTY,
    val showTransparent: Boolean,
    val isTransparent: Boolean,
    val isTransparentDisabled: Boolean,
    val transparencyConfig: TransparencyFieldConfiguration = TransparencyFieldConfiguration.DEFAULT,
    val showTiling: Boolean,
    val isTiling: Boolean,
    val isTilingDisabled: Boolean,
    val tilingConfig: TilingFieldConfiguration = TilingFieldConfiguration.NONE,
    val showFixedSeed: Boolean,
    val fixedSeedEnabled: Boolean,
    val fixedSeedFieldState: TextFieldState,
    val qualityModeConfig: QualityModeFieldConfiguration = QualityModeFieldConfiguration.baseConfig,
    val shouldShowAdvancedSettings: Boolean,
    val isTokenCostUpperBound: Boolean = false,
) : Parcelable {
    // Zero means no special contents, such as file descriptors, are reported for this parcel.
    override fun describeContents(): Int = 0

    // The string form is prefixed with "Settings".
    override fun toString(): String =
        "Settings(promptEnhanceConfig=$promptEnhanceConfig, numberOfImagesConfig=$numberOfImagesConfig, " +
            "fixedSeedConfig=$fixedSeedConfig, dimensionsConfig=$dimensionsConfig, sizeChips=$sizeChips, " +
            "sliderBuckets=$sliderBuckets, dimensionGroups=$dimensionGroups, aspectRatioVisual=$aspectRatioVisual, " +
            "contrastConfig=$contrastConfig, generationModeConfig=$generationModeConfig, " +
            "showMoreImageDimensionsDialog=$showMoreImageDimensionsDialog, " +
            "selectedAspectRatioSetting=$selectedAspectRatioSetting, imageSize=$imageSize, " +
            "selectedNumberOfImages=$selectedNumberOfImages, numberOfImagesLimit=$numberOfImagesLimit, " +
            "freeNumberOfImages=$freeNumberOfImages, shouldShowModels=$shouldShowModels, models=$models, " +
            "selectableModels=$selectableModels, selectedModel=$selectedModel, showPhotoReal=$showPhotoReal, " +
            "isPhotoReal=$isPhotoReal, isPhotoRealDisabled=$isPhotoRealDisabled, photoRealConfig=$photoRealConfig, " +
            "showNegativePrompt=$showNegativePrompt, isNegativePromptDisabled=$isNegativePromptDisabled, " +
            "negativePromptConfig=$negativePromptConfig, showTransparent=$showTransparent, " +
            "isTransparent=$isTransparent, isTransparentDisabled=$isTransparentDisabled, " +
            "transparencyConfig=$transparencyConfig, showTiling=$showTiling, isTiling=$isTiling, " +
            "isTilingDisabled=$isTilingDisabled, tilingConfig=$tilingConfig, showFixedSeed=$showFixedSeed, " +
            "fixedSeedEnabled=$fixedSeedEnabled, fixedSeedFieldState=$fixedSeedFieldState, " +
            "qualityModeConfig=$qualityModeConfig, shouldShowAdvancedSettings=$shouldShowAdvancedSettings, " +
            "isTokenCostUpperBound=$isTokenCostUpperBound)"

    // The field configurations are not written to the parcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The aspect ratio state writes itself straight into the same parcel first, so its values
        // come before everything else and must be read back first.
        aspectRatioVisual.writeToParcel(dest, flags)
        // Booleans are stored as ints: for example, true is written as 1 and false as 0. The
        // reader has to turn them back with a check for 1 or for non-zero.
        dest.writeInt(if(showMoreImageDimensionsDialog) 1 else 0)
        dest.writeInt(selectedNumberOfImages)
        dest.writeInt(numberOfImagesLimit)
        dest.writeInt(freeNumberOfImages)
        dest.writeInt(if(shouldShowModels) 1 else 0)
        // The size goes in before the elements so the reader knows how many parcelables to read.
        // An empty set writes 0 and nothing after it.
        dest.writeInt(models.size)
        models.forEach {
            dest.writeParcelable(it, flags)
        }
        // The selectable set is written the same way, count first and then each element. It comes
        // after the full models set, so the reader must read the two sets in this order.
        dest.writeInt(selectableModels.size)
        selectableModels.forEach {
            dest.writeParcelable(it, flags)
        }
        // A null selectedModel is allowed: Parcel writes a null marker, and readParcelable then
        // gives null back.
        dest.writeParcelable(selectedModel, flags)
        dest.writeInt(if(showPhotoReal) 1 else 0)
        dest.writeInt(if(isPhotoReal) 1 else 0)
        dest.writeInt(if(isPhotoRealDisabled) 1 else 0)
        dest.writeInt(if(showNegativePrompt) 1 else 0)
        dest.writeInt(if(isNegativePromptDisabled) 1 else 0)
        dest.writeInt(if(showTransparent) 1 else 0)
        dest.writeInt(if(isTransparent) 1 else 0)
        dest.writeInt(if(isTransparentDisabled) 1 else 0)
        dest.writeInt(if(showTiling) 1 else 0)
        dest.writeInt(if(isTiling) 1 else 0)
        dest.writeInt(if(isTilingDisabled) 1 else 0)
        dest.writeInt(if(showFixedSeed) 1 else 0)
        dest.writeInt(if(fixedSeedEnabled) 1 else 0)
        // The text field state must itself be Parcelable, and it is nested at this point in the
        // order.
        dest.writeParcelable(fixedSeedFieldState, flags)
        dest.writeInt(if(shouldShowAdvancedSettings) 1 else 0)
        // This is the last value written. A new field has to be added at the same position both
        // here and in the reader, or every later value will be read wrong.
        dest.writeInt(if(isTokenCostUpperBound) 1 else 0)
    }

    companion object {
        /**
         * Android finds the creator through a static field named CREATOR. JvmField exposes the
         * companion property as that field, not as a getter.
         */
        @JvmField
        val CREATOR = ImageSettingsCreator()
    }
}
