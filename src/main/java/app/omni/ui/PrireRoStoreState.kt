/*
 * Holds an immutable snapshot of the omni editing screen: the prompt, the preset catalog and
 * current selection, quality and image count, the base image, the token balance and plan flags.
 * Defaults give an empty, free-plan, production state, so callers use copy to set only the fields
 * that change. Default-preset lookup, catalog checks and byte encoding all read these fields
 * without changing them.
 */
package app.omni.ui

import app.presets.PrireRoState
import app.presets.TokenBalance
import app.presets.VideoPresets
import app.model2.MediumDetail
import app.model2.Plan
import app.model2.Environment
import app.model2.Preset
import app.model2.PresetCategory
import app.model2.QualityMode
import app.generation.parameters.FieldConfigurations
import app.util2.AppUtils
// The saved form toBytes writes: this package's versioned save state.
import app.omni.ui.PrireRoStoreSaveState as QueryFlow

data class PrireRoStoreState(
    val prompt: String = "",
    val allPresets: List<Preset> = emptyList(),
    val allPresetCategories: List<PresetCategory> = emptyList(),
    val allSelectablePresets: List<Preset> = emptyList(),
    val selectedPreset: Preset? = null,
    val selectedPresetCategory: PresetCategory = VideoPresets.allCategory,
    val selectedQualityMode: QualityMode = MediumDetail.MEDIUM,
    val selectedNumberOfImages: Int = 1,
    val addedGuidances: List<Any> = emptyList(),
    val baseImageId: String = "",
    val baseImageWidth: Int = 0,
    val baseImageHeight: Int = 0,
    val isPublic: Boolean = true,
    val tokens: TokenBalance = TokenBalance(0, 0, 0, false),
    val tokenCost: Int = 0,
    val subscriptionPlan: Plan = Plan.Free,
    val hasLegacyPremiumFeatures: Boolean = false,
    val canGenerateWithAnyModel: Boolean = false,
    val isAutoOnly: Boolean = false,
    val environment: Environment = Environment.Production,
    val fieldConfigurations: FieldConfigurations = FieldConfigurations.DEFAULT,
) : PrireRoState {

    // Prefers the auto preset, otherwise falls back to the first selectable one.
    fun findDefaultPreset(): Preset {
        // An auto preset wins wherever it sits in the list. This throws NoSuchElementException
        // when allSelectablePresets is empty, so call it only after that list is loaded.
        val globalDefault =
            allSelectablePresets.firstOrNull { it.isAuto } ?: allSelectablePresets.first()
        return globalDefault
    }

    fun toBytes(): ByteArray {
        // Captures only the preset id, its default model id, the quality label and the image
        // count; the prompt, guidances and base image are left out.
        val query = QueryFlow(
            1,
            this.selectedPreset?.id,
            this.selectedPreset?.defaultModelId,
            this.selectedQualityMode.label,
            this.selectedNumberOfImages,
        )

        // The shared JSON encoder writes the query as a string, and its UTF-8 bytes are returned.
        return JsonHandler.value.encodeToString(
            QueryFlow.serializer(),
            query,
        ).encodeToByteArray()
    }

    fun isPresetAllowed(preset: Preset): Boolean {
        return AppUtils.isHiddenByCatalog(
            preset = preset,
            canGenerateWithAnyModel = canGenerateWithAnyModel,
            isAutoOnly = isAutoOnly,
            allPresets = this.allPresets,
        )
    }
}
