/*
 * Holds the image-generation editor's settings as one immutable, parcelable value. Field
 * configuration objects, size chips, slider buckets and the Microphone-keyed dimension groups sit
 * beside the user's current choices. These choices include image count and limits, model sets and
 * selection, and toggles for PhotoReal, negative prompt, transparency, tiling and fixed seed.
 * Changes are made by building a new instance, typically with the data class copy. Each feature
 * group pairs a show flag, a value and a disabled flag, with a configuration object where one
 * exists.
 */
package app.editor

import android.os.Parcelable
import app.config.fields.ContrastFieldConfig
import app.config.fields.DimensionsFieldConfiguration
import app.config.fields.FixedSeedFieldConfiguration
import app.config.fields.GenerationModeFieldConfiguration
import app.config.fields.NegativePromptFieldConfiguration
import app.config.fields.NumberOfImagesFieldConfiguration
import app.config.fields.PhotoRealFieldConfiguration
import app.config.fields.PromptEnhanceFieldConfig
import app.config.fields.QualityFieldConfiguration
import app.config.fields.TilingFieldConfiguration
import app.config.fields.TransparencyFieldConfiguration
import app.designsystem.state.DefaultFieldState
import app.domain.models.CustomModelDomain
import app.guidance2.SizeBase
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the properties without IgnoredOnParcel into the Parcel. The ignored ones
 * are all constructor properties with defaults, and they come back at those defaults after a
 * restore. For example, a saved selectedAspectRatioSetting returns as OneToOneRatio, imageSize
 * returns as null, and sizeChips, sliderBuckets and dimensionGroups return empty. Any restored
 * instance therefore needs those values supplied again before the UI uses them. The properties
 * that are written, such as selectedNumberOfImages, selectedModel, the feature flags and
 * fixedSeedFieldState, survive unchanged.
 */
@Parcelize
data class Settings(
    @IgnoredOnParcel
    val promptEnhanceConfig: PromptEnhanceFieldConfig =
        PromptEnhanceFieldConfig.AUTO_CONFIG,
    @IgnoredOnParcel
    val numberOfImagesConfig: NumberOfImagesFieldConfiguration =
        NumberOfImagesFieldConfiguration.NUMBER_OF_IMAGES,
    @IgnoredOnParcel
    val fixedSeedConfig: FixedSeedFieldConfiguration =
        FixedSeedFieldConfiguration.DEFAULT,
    @IgnoredOnParcel
    val dimensionsConfig: DimensionsFieldConfiguration =
        DimensionsFieldConfiguration.DIMENSIONS,
    @IgnoredOnParcel
    val sizeChips: List<SizeChipUiModel> = emptyList(),
    @IgnoredOnParcel
    val sliderBuckets: List<SizeBucket> = emptyList(),
    @IgnoredOnParcel
    val dimensionGroups: Map<Microphone, List<ImageDimension>> = emptyMap(),
    val aspectRatioVisual: AspectRatioVisualState =
        AspectRatioVisualState.DEFAULT,
    @IgnoredOnParcel
    val contrastConfig: ContrastFieldConfig =
        ContrastFieldConfig.CONTRAST_DEFAULT,
    @IgnoredOnParcel
    val generationModeConfig: GenerationModeFieldConfiguration =
        GenerationModeFieldConfiguration.DEFAULT,
    // Dimensions
    val showMoreImageDimensionsDialog: Boolean,
    @IgnoredOnParcel
    val selectedAspectRatioSetting: AspectRatioOption = OneToOneRatio,
    @IgnoredOnParcel
    val imageSize: SizeBase? = null,
    // Number of images

    val selectedNumberOfImages: Int,
    val numberOfImagesLimit: Int,
    val freeNumberOfImages: Int,
    // Models
    val shouldShowModels: Boolean,
    val models: Set<CustomModelDomain>,
    val selectableModels: Set<CustomModelDomain>,
    val selectedModel: CustomModelDomain?,
    // PhotoReal
    val showPhotoReal: Boolean,
    val isPhotoReal: Boolean,
    val isPhotoRealDisabled: Boolean,
    @IgnoredOnParcel
    val photoRealConfig: PhotoRealFieldConfiguration =
        PhotoRealFieldConfiguration.PHOTOREAL,
    // Negative prompt
    val showNegativePrompt: Boolean,
    val isNegativePromptDisabled: Boolean,
    @IgnoredOnParcel
    val negativePromptConfig: NegativePromptFieldConfiguration =
        NegativePromptFieldConfiguration.NEGATIVE_PROMPT_BASE,

    // Transparent
    val showTransparent: Boolean,
    val isTransparent: Boolean,
    val isTransparentDisabled: Boolean,
    @IgnoredOnParcel
    val transparencyConfig: TransparencyFieldConfiguration =
        TransparencyFieldConfiguration.VISIBLE,

    // Tiling
    val showTiling: Boolean,
    val isTiling: Boolean,
    val isTilingDisabled: Boolean,
    @IgnoredOnParcel
    val tilingConfig: TilingFieldConfiguration =
        TilingFieldConfiguration.TILING,
    // Fixed Seed
    val showFixedSeed: Boolean,
    val fixedSeedEnabled: Boolean,
    val fixedSeedFieldState: DefaultFieldState,
    @IgnoredOnParcel
    val qualityModeConfig: QualityFieldConfiguration =
        QualityFieldConfiguration.defaultConfig,

    val shouldShowAdvancedSettings: Boolean,
) : Parcelable
