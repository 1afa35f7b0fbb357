/*
 * Holds the immutable state of a preset-based image editing screen: the prompt, the preset
 * catalogue and current selection, quality mode, image count, base image size, visibility, token
 * balance and cost, plan and environment. As a data class it changes only by copying with new
 * values, and encode turns the current selection into bytes.
 */
package prirero

import guidance.Environment
import app.guidance2.PlanTier
import app.guidance2.Preset
import app.guidance2.PresetCategory
import app.guidance2.QualityMedium
import app.guidance2.SizeLimit
import omni.OmniFieldConfigurations
import presets.BlueprintExploreContentState
import app.presets.ModelCategories
import app.presets.TokenBalance

data class PrireRoStoreState(
    val prompt: String = "",
    val allPresets: List<Preset> = listOf(),

    val allPresetCategories: List<PresetCategory> = listOf(),
    val allSelectablePresets: List<Preset> = listOf(),

    val selectedPreset: Preset? = null,
    val selectedPresetCategory: PresetCategory = ModelCategories.all,

    val selectedQualityMode: SizeLimit = QualityMedium,
    val selectedNumberOfImages: Int = 1,
    val addedGuidances: List<Any> = listOf(),

    val baseImageId: String = "",
    val baseImageWidth: Int = 0,
    val baseImageHeight: Int = 0,

    val isPublic: Boolean = true,
    val tokens: TokenBalance = TokenBalance(0, 0, 0),
    val tokenCost: Int = 0,

    val subscriptionPlan: PlanTier = PlanTier.Free,
    val hasLegacyPremiumFeatures: Boolean = false,
    val environment: Environment = Environment.Production,
    val fieldConfigurations: OmniFieldConfigurations = OmniFieldConfigurations.DEFAULT
) : BlueprintExploreContentState {
    // Serializes the selected editing settings as UTF-8 JSON.
    fun encode(): ByteArray {
        // The leading 1 is passed as-is. With no preset selected, both the preset id and its
        // default model id are null, and the prompt, guidances and base image are never part of
        // the encoded settings.
        val settings = PrireRoSettings(
            1,
            selectedPreset?.id,
            selectedPreset?.defaultModelId,
            selectedQualityMode.value,
            selectedNumberOfImages
        )
        return omniJson.encodeToString(PrireRoSettings.serializer(), settings).encodeToByteArray()
    }
}
