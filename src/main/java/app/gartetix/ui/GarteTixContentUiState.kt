/*
 * Holds the screen's state as one immutable, parcelable value: user and suspension info, styles,
 * presets and categories, dialogs and sheets, prompt fields, token figures, model modifiers, and
 * generations grouped by date. State changes are made by building a new instance, usually through
 * the data class copy. The custom equals and hashCode compare the generations map entry by entry,
 * walking each date's set in its iteration order. The hash follows the same order rule.
 * filterModelModifiers narrows the mixed Parcelable modifier list to its GuidanceElement entries.
 */
package app.gartetix.ui

import android.os.Parcelable
import app.generation3.GenerationGroup
import app.generation5.GuidanceElement
import app.generation5.ParcelableAction
import app.generation5.UpsellDialogState
import app.guidance.menu.FenveLiaHostState
import app.imagegen.OnboardingState
import app.model4.PresetCategoryDomain
import app.model4.PresetDomain
import app.model4.StyleDomain
import app.payment.UserDetails
import app.ui3.TokenInfoState
import app.ui3.UiText
import app.api.TextFieldState as FieldState
import app.ui5.SnackbarState
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

/**
 * Parcelize generates the Parcelable code from the primary-constructor properties. Every property
 * has a default, so a no-argument call gives an empty starting state with no user, empty
 * collections and every flag false.
 */
@Parcelize
data class GarteTixContentUiState(
    val userDetails: UserDetails? = null,
    val generationErrorState: GenerationErrorState? = null,
    val infoBannerState: InfoBannerState? = null,
    val suspensionWarningDialog: Pair<Int, Int?>? = null,
    val temporarySuspensionEndDate: UiText? = null,
    val styles: Set<StyleDomain> = setOf(),
    val selectableStyles: Set<StyleDomain> = setOf(),
    val selectedStyle: StyleDomain? = null,
    val showStylesSheet: Boolean = false,
    val upsellDialogState: UpsellDialogState? = null,
    val deleteDialogState: DeleteDialogState? = null,
    val commonSettings: GarteTixSettingsUiState =
        GarteTixSettingsUiState(false, false),
    val snackbarState: SnackbarState? = null,
    val collapsedHeaderView: Boolean = false,
    val promptFieldState: FieldState = FieldState(),
    val negativePromptFieldState: NegativePromptFieldState? = null,
    val onboardingState: OnboardingState? = null,
    val tokenCost: Int? = null,
    val upsellBannerState: UpsellBannerUIState? = null,
    val modelModifiers: List<Parcelable> = listOf(),
    val scrollToModelModifierIndex: Int? = null,
    val tokenInfoState: TokenInfoState? = null,
    val scrollToTop: Boolean = false,
    val fetchedGenerationsMap: Map<LocalDate, Set<GenerationGroup>> = emptyMap(),
    val generationInfoSheetState: GenerationInfoSheetState? = null,
    val requestedDownloadPermissionsBefore: Boolean = false,
    val editingModelModifierId: String? = null,
    val newestGenerationId: String? = null,
    val presets: Set<PresetDomain> = setOf(),
    val selectedPreset: PresetDomain? = null,
    val presetCategories: List<PresetCategoryDomain> = listOf(),
    val selectedPresetCategory: PresetCategoryDomain? = null,
    val selectablePresets: List<PresetDomain> = listOf(),
    val showPresetsSheet: Boolean = false,
    val showTokenInfoBottomSheet: Boolean = false,
    val isRelaxedGenerationMode: Boolean = false,
    val isSelectedModelLimitless: Boolean = false,
    val showRelaxedGenerationModal: Boolean = false,
    val isTopUpAvailable: Boolean = false,
    val displayTokens: String? = null,
    val tokenCostInfoButton: ParcelableAction? = null,
    val guidanceRequirementsBannerState: GuidanceRequirementsBannerState? = null,
    val fenveLia: FenveLiaHostState = FenveLiaHostState()
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        // A non-matching type falls back to Any's identity equality. That is false here, because
        // other cannot be this same object, and null also gives false.
        if (other !is GarteTixContentUiState) return super.equals(other)

        // Checking sizes first means that a lookup of every key of this map in the other map is
        // enough to prove the key sets match.
        if (fetchedGenerationsMap.size != other.fetchedGenerationsMap.size) return false
        // Generations of each date are compared pairwise in iteration order
        fetchedGenerationsMap.entries.forEach {
            // Each value is a set of groups for one date.
            val firstSet = it.value
            // A missing date in the other map ends the comparison as unequal. Values are non-null,
            // so the elvis operator only triggers on an absent key.
            val secondSet = other.fetchedGenerationsMap[it.key] ?: return false
            // Equal sizes guarantee that the zip below pairs every element, with none left over.
            if (firstSet.size != secondSet.size) return false
            // Groups are paired by position. Two sets holding the same groups in a different
            // iteration order therefore compare unequal here.
            firstSet.zip(secondSet).forEach { (g1, g2) ->
                if (g1 != g2) return false
            }
        }

        // The remaining properties use plain equality, in declaration order. fetchedGenerationsMap
        // is left out because it was fully checked above.
        return userDetails == other.userDetails &&
            generationErrorState == other.generationErrorState &&
            infoBannerState == other.infoBannerState &&
            suspensionWarningDialog == other.suspensionWarningDialog &&
            temporarySuspensionEndDate == other.temporarySuspensionEndDate &&
            styles == other.styles &&
            selectableStyles == other.selectableStyles &&
            selectedStyle == other.selectedStyle &&
            showStylesSheet == other.showStylesSheet &&
            upsellDialogState == other.upsellDialogState &&
            deleteDialogState == other.deleteDialogState &&
            commonSettings == other.commonSettings &&
            snackbarState == other.snackbarState &&
            collapsedHeaderView == other.collapsedHeaderView &&
            promptFieldState == other.promptFieldState &&
            negativePromptFieldState == other.negativePromptFieldState &&
            onboardingState == other.onboardingState &&
            tokenCost == other.tokenCost &&
            upsellBannerState == other.upsellBannerState &&
            modelModifiers == other.modelModifiers &&
            scrollToModelModifierIndex == other.scrollToModelModifierIndex &&
            tokenInfoState == other.tokenInfoState &&
            scrollToTop == other.scrollToTop &&
            generationInfoSheetState == other.generationInfoSheetState &&
            requestedDownloadPermissionsBefore == other.requestedDownloadPermissionsBefore &&
            editingModelModifierId == other.editingModelModifierId &&
            newestGenerationId == other.newestGenerationId &&
            presets == other.presets &&
            selectedPreset == other.selectedPreset &&
            presetCategories == other.presetCategories &&
            selectedPresetCategory == other.selectedPresetCategory &&
            selectablePresets == other.selectablePresets &&
            showPresetsSheet == other.showPresetsSheet &&
            showTokenInfoBottomSheet == other.showTokenInfoBottomSheet &&
            isRelaxedGenerationMode == other.isRelaxedGenerationMode &&
            isSelectedModelLimitless == other.isSelectedModelLimitless &&
            showRelaxedGenerationModal == other.showRelaxedGenerationModal &&
            isTopUpAvailable == other.isTopUpAvailable &&
            displayTokens == other.displayTokens &&
            tokenCostInfoButton == other.tokenCostInfoButton &&
            guidanceRequirementsBannerState == other.guidanceRequirementsBannerState &&
            fenveLia == other.fenveLia
    }

    // Folds each property into the result with the multiplier 31, in declaration order. A null
    // property contributes 0. The map gets its own combined term, computed to match the ordering
    // rule used in equals.
    override fun hashCode(): Int {
        var result = userDetails?.hashCode() ?: 0
        result = 31 * result + (generationErrorState?.hashCode() ?: 0)
        result = 31 * result + (infoBannerState?.hashCode() ?: 0)
        result = 31 * result + (suspensionWarningDialog?.hashCode() ?: 0)
        result = 31 * result + (temporarySuspensionEndDate?.hashCode() ?: 0)
        result = 31 * result + styles.hashCode()
        result = 31 * result + selectableStyles.hashCode()
        result = 31 * result + (selectedStyle?.hashCode() ?: 0)
        result = 31 * result + showStylesSheet.hashCode()
        result = 31 * result + (upsellDialogState?.hashCode() ?: 0)
        result = 31 * result + (deleteDialogState?.hashCode() ?: 0)
        result = 31 * result + commonSettings.hashCode()
        result = 31 * result + (snackbarState?.hashCode() ?: 0)
        result = 31 * result + collapsedHeaderView.hashCode()
        result = 31 * result + promptFieldState.hashCode()
        result = 31 * result + (negativePromptFieldState?.hashCode() ?: 0)
        result = 31 * result + (onboardingState?.hashCode() ?: 0)
        // An Int is its own hash, so tokenCost is added directly. Null and 0 both add 0, but
        // equals still tells them apart.
        result = 31 * result + (tokenCost ?: 0)
        result = 31 * result + (upsellBannerState?.hashCode() ?: 0)
        result = 31 * result + modelModifiers.hashCode()
        // Same treatment as tokenCost: the index value itself, or 0 when null.
        result = 31 * result + (scrollToModelModifierIndex ?: 0)
        result = 31 * result + (tokenInfoState?.hashCode() ?: 0)
        result = 31 * result + scrollToTop.hashCode()
        // Order-sensitive hash per date, combined across dates independent of order
        var generationsHash = 0
        // For one date with hash 1 and groups hashing 2 then 3, entryHash goes 1, then 1*31+2=33,
        // then 33*31+3=1026. Reordering the groups changes the result, just as it changes equals.
        fetchedGenerationsMap.forEach { (date, generations) ->
            var entryHash = date.hashCode()
            generations.forEach { entryHash = entryHash * 31 + it.hashCode() }
            // XOR combines the per-date hashes, so the map's own iteration order of dates does not
            // affect the total.
            generationsHash = generationsHash xor entryHash
        }
        // The whole map contributes one term at this position, between scrollToTop and
        // generationInfoSheetState.
        result = 31 * result + generationsHash
        result = 31 * result + (generationInfoSheetState?.hashCode() ?: 0)
        result = 31 * result + requestedDownloadPermissionsBefore.hashCode()
        // Adds a further term from whether the generations map is empty, on top of the content
        // hash folded in above.
        result = 31 * result + fetchedGenerationsMap.isEmpty().hashCode()
        result = 31 * result + (editingModelModifierId?.hashCode() ?: 0)
        result = 31 * result + (newestGenerationId?.hashCode() ?: 0)
        result = 31 * result + presets.hashCode()
        result = 31 * result + (selectedPreset?.hashCode() ?: 0)
        result = 31 * result + presetCategories.hashCode()
        result = 31 * result + (selectedPresetCategory?.hashCode() ?: 0)
        result = 31 * result + selectablePresets.hashCode()
        result = 31 * result + showPresetsSheet.hashCode()
        result = 31 * result + showTokenInfoBottomSheet.hashCode()
        result = 31 * result + isRelaxedGenerationMode.hashCode()
        result = 31 * result + isSelectedModelLimitless.hashCode()
        result = 31 * result + showRelaxedGenerationModal.hashCode()
        result = 31 * result + isTopUpAvailable.hashCode()
        result = 31 * result + (displayTokens?.hashCode() ?: 0)
        result = 31 * result + (tokenCostInfoButton?.hashCode() ?: 0)
        result = 31 * result + (guidanceRequirementsBannerState?.hashCode() ?: 0)
        // fenveLia is non-null with a default instance, so its hash is taken without a null check.
        result = 31 * result + fenveLia.hashCode()
        return result
    }

    // Returns only the modifiers that are GuidanceElement instances, keeping their original order.
    // Other Parcelable types are dropped, and the result is empty when none match.
    fun filterModelModifiers() : List<GuidanceElement> {
        return modelModifiers.filterIsInstance<GuidanceElement>()
    }
}
