/*
 * Bundles the omni editor's per-field form configurations (prompt, quality, image count,
 * dimensions, image guidances) with a token cost. DEFAULT supplies the stock configurations, and
 * getValue finds the configuration behind a parameter definition, so code that walks parameter
 * definitions can reach the matching form field.
 */
package omni

import app.config.fields.DimensionsFieldConfiguration
import app.config.fields.GuidancesFieldConfiguration
import app.config.fields.NumberOfImagesFieldConfiguration
import app.config.fields.OptionBase
import app.config.fields.PromptFieldConfig
import app.config.fields.QualityFieldConfiguration

data class OmniFieldConfigurations(
    val prompt: PromptFieldConfig,
    val qualityMode: QualityFieldConfiguration,
    val numberOfImages: NumberOfImagesFieldConfiguration,
    val dimensions: DimensionsFieldConfiguration,
    val guidances: GuidancesFieldConfiguration,
    val tokenCost: Int
) {
    companion object {
        /**
         * Starts with no image guidances and a token cost of zero.
         */
        val DEFAULT = OmniFieldConfigurations(
            prompt = PromptFieldConfig.PROMPT_DEFAULT,
            qualityMode = QualityFieldConfiguration.defaultConfig,
            numberOfImages = NumberOfImagesFieldConfiguration.NUMBER_OF_IMAGES,
            guidances = GuidancesFieldConfiguration.EMPTY,
            dimensions = DimensionsFieldConfiguration.DIMENSIONS,
            tokenCost = 0 // Default token cost
        )
    }

    /**
     * Width, height, image reference and its strength have no field of their own here, so they map
     * to null; size is carried by dimensions instead.
     */
    fun getValue(field: ParameterDefinition): OptionBase? {
        return when (field) {
            PromptParameter -> prompt
            QualityParameter -> qualityMode
            QuantityParameter -> numberOfImages
            GuidancesParameter -> guidances
            DimensionsParameter -> dimensions
            WidthParameter -> null
            HeightParameter -> null
            ImageReferenceParameter -> null
            ImageReferenceStrengthParameter -> null
        }
    }
}
