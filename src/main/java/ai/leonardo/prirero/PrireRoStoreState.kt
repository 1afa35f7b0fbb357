package ai.leonardo.prirero

import app.core3.PresetCategories
import app.core3.StateBase
import app.core3.TokenBalance
import app.omni.OmniFieldConfigurations
import model.Environment
import app.format.PlanTier
import app.format.Preset
import app.format.PresetCategory
import app.format.Quality
import presets.isSelectable

/**
 * Defaults leave selectedPreset null and the base image empty at 0x0.
 */
data class PrireRoStoreState(
    val prompt: String = "",
    val allPresets: List<Preset> = emptyList(),
    val allPresetCategories: List<PresetCategory> = emptyList(),
    val allSelectablePresets: List<Preset> = emptyList(),
    val selectedPreset: Preset? = null,
    val selectedPresetCategory: PresetCategory = PresetCategories.ALL,
    val selectedQualityMode: Quality = Quality.MediumPriority,
    val selectedNumberOfImages: Int = 1,
    val addedGuidances: List<Guidance> = emptyList(),
    val baseImageId: String = "",
    val baseImageWidth: Int = 0,
    val baseImageHeight: Int = 0,
    val isPublic: Boolean = true,
    val tokens: TokenBalance = TokenBalance(looks = 0, tryons = 0, lite = 0, lowOnTokens = false),
    val tokenCost: Int = 0,
    val subscriptionPlan: PlanTier = PlanTier.Free,
    val hasLegacyPremiumFeatures: Boolean = false,
    val canGenerateWithAnyModel: Boolean = false,
    val isAutoOnly: Boolean = false,
    val environment: Environment = Environment.Production,
    val fieldConfigurations: OmniFieldConfigurations = OmniFieldConfigurations.DEFAULT,
) : StateBase {
    /**
     * Persists only the preset id and default model id, quality code and image count as UTF-8 JSON;
     * prompt, guidances, base image and tokens are not saved. A null selectedPreset writes both
     * preset fields as null.
     */
    fun serialize(): ByteArray {
        return prireRoJson.encodeToString(
            PrireRoStoreSaveState.serializer(),
            PrireRoStoreSaveState(
                version = 1,
                presetId = selectedPreset?.id,
                modelId = selectedPreset?.defaultModelId,
                qualityMode = selectedQualityMode.code,
                numberOfImages = selectedNumberOfImages,
            ),
        ).encodeToByteArray()
    }

    /**
     * Falls back to the first selectable preset when none is flagged selected; throws
     * NoSuchElementException if allSelectablePresets is empty.
     */
    fun findSelectedPreset(): Preset {
        return allSelectablePresets.firstOrNull { it.isSelected } ?: allSelectablePresets.first()
    }

    /**
     * Whether [preset] may be chosen given the current model permissions and the full preset list.
     */
    fun isPresetSelectable(preset: Preset): Boolean {
        return preset.isSelectable(canGenerateWithAnyModel, isAutoOnly, allPresets)
    }
}
