/*
 * Holds the resolved configuration for each catalog-backed Omni field, plus a token cost and
 * whether that cost is an upper bound. getFieldValue maps a field to its stored configuration or
 * null, and DEFAULT supplies a starting instance built from each configuration's own default.
 */
package app.omni

import app.fieldconfig.DimensionsFieldConfiguration
import app.fieldconfig.GuidancesFieldConfiguration
import app.fieldconfig.NumberOfImagesFieldConfiguration
import app.fieldconfig.FieldConfigurationBase as OptionBase
import app.fieldconfig.PromptFieldConfiguration
import app.fieldconfig.QualityModeFieldConfiguration

/**
 * Typed field configurations: one field for each catalog field we care about.
 * ALL fields are required — no nullable defaults.
 */
data class OmniFieldConfigurations(
    val prompt: PromptFieldConfiguration,
    val qualityMode: QualityModeFieldConfiguration,
    val numberOfImages: NumberOfImagesFieldConfiguration,
    val dimensions: DimensionsFieldConfiguration,
    val guidances: GuidancesFieldConfiguration,
    val tokenCost: Int,
    val isTokenCostUpperBound: Boolean,
) {
    /**
     * This when is used as a value without an else branch, so the compiler requires every
     * OmniField case to be listed here.
     */
    fun getFieldValue(field: OmniField): OptionBase? = when (field) {
        PromptField -> prompt
        QualityModeField -> qualityMode
        NumberOfImagesField -> numberOfImages
        DimensionsField -> dimensions
        GuidancesField -> guidances
        // Width and height have no entry of their own; the request builder reads them from the
        // dimensions configuration's resolved width and height.
        WidthField, HeightField, ImageCountField, UnmappedField -> null
    }

    companion object {
        val DEFAULT = OmniFieldConfigurations(
            prompt = PromptFieldConfiguration.DEFAULT,
            qualityMode = QualityModeFieldConfiguration.baseConfig,
            numberOfImages = NumberOfImagesFieldConfiguration.DEFAULT,
            dimensions = DimensionsFieldConfiguration.DEFAULT,
            guidances = GuidancesFieldConfiguration.DEFAULT,
            tokenCost = 0,
            isTokenCostUpperBound = false,
        )
    }
}
