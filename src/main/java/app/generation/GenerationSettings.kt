/*
 * The image-generation settings the preview of app.generation.GenerateScreenKt builds by position,
 * written plainly from that call. Names follow the fields of ImageSettings (the screen's settings)
 * that hold the same values in the same order; slots the preview leaves null have no known type.
 */
package app.generation

import app.design.ExpandableState
import app.generate.sheets.GenerationOptions
import app.model.prompt.PromptMode

/** The settings of one image generation, as the preview fills them. */
data class GenerationSettings(
    val promptEnhanceConfig: Any?,
    val generationOptions: GenerationOptions,
    val fixedSeedConfig: Any?,
    val dimensionsConfig: Any?,
    val aspectRatioVisual: Any?,
    val contrastConfig: Any?,
    val showMoreImageDimensionsDialog: Boolean,
    val promptMode: PromptMode,
    val selectedNumberOfImages: Int,
    val numberOfImagesLimit: Int,
    val freeNumberOfImages: Int,
    val shouldShowModels: Boolean,
    val models: List<Any>,
    val selectableModels: List<Any>,
    val selectedModel: Any?,
    val showPhotoReal: Boolean,
    val isPhotoReal: Boolean,
    val isPhotoRealDisabled: Boolean,
    val photoRealConfig: Any?,
    val showNegativePrompt: Boolean,
    val isNegativePromptDisabled: Boolean,
    val negativePromptConfig: Any?,
    val showTransparent: Boolean,
    val isTransparent: Boolean,
    val isTransparentDisabled: Boolean,
    val transparencyConfig: Any?,
    val showTiling: Boolean,
    val isTiling: Boolean,
    val expandableState: ExpandableState,
    val qualityModeConfig: Any?,
    val shouldShowAdvancedSettings: Boolean,
    val isTokenCostUpperBound: Boolean,
)
