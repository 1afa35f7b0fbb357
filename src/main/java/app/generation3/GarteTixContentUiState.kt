/*
 * Holds one immutable, parcelable value for the state of a content generation screen. It covers
 * user details, styles and presets with their selections, dialogs, sheets and banners, prompt
 * fields, token figures and the fetched generations grouped by date. Because it is a data class
 * with only val properties, a new state comes from copy(). The hand-written equals and hashCode
 * compare and hash each date's generation set by iteration order, while every other property uses
 * its own equals and hashCode.
 */
package app.generation3

import app.model2.UserDetails
import android.os.Parcelable
import app.designsystem.state.DefaultFieldState
import app.designsystem.state.SnackbarState
import app.domain.models.PresetCategoryDomain
import app.domain.models.PresetDomain
import app.domain.models.StyleDomain
import app.generation4.Guidance
import generation.TokenCostInfoButtonState
import app.generation4.UpsellDialogState
import app.generation5.GenerationGroup
import kotlinx.parcelize.Parcelize
import onboarding.OnboardingState
import app.tokens.ui.TokenInfoState
import app.tokens.ui.UiText
import java.time.LocalDate

/**
 * Parcelize generates the Parcelable writing and reading from the primary constructor properties,
 * so each property added there must be a type it can write. The defaults describe an empty state
 * with no selection, no dialog and every sheet hidden.
 */
@Parcelize
data class GarteTixContentUiState(
    val userDetails: UserDetails? = null,
    val generationErrorState: GenerationErrorState? = null,
    val infoBannerState: InfoBannerState? = null,
    val suspensionWarningDialog: Pair<String, UiText>? = null,
    val temporarySuspensionEndDate: UiText? = null,
    val styles: Set<StyleDomain> = emptySet(),
    val selectableStyles: Set<StyleDomain> = emptySet(),
    val selectedStyle: StyleDomain? = null,
    val showStylesSheet: Boolean = false,
    val upsellDialogState: UpsellDialogState? = null,
    val deleteDialogState: DeleteDialogState? = null,
    val commonSettings: GarteTixSettingsUiState = GarteTixSettingsUiState(false, false),
    val snackbarState: SnackbarState? = null,
    val collapsedHeaderView: Boolean = false,
    val promptFieldState: DefaultFieldState = DefaultFieldState(),
    val negativePromptFieldState: NegativePromptFieldState? = null,
    val onboardingState: OnboardingState? = null,
    val tokenCost: Int? = null,
    val upsellBannerState: UpsellBannerUIState? = null,
    val modelModifiers: List<Parcelable> = emptyList(),
    val scrollToModelModifierIndex: Int? = null,
    val tokenInfoState: TokenInfoState? = null,
    val scrollToTop: Boolean = false,
    val fetchedGenerationsMap: Map<LocalDate, Set<GenerationGroup>> = emptyMap(),
    val generationInfoSheetState: GenerationInfoSheetState? = null,
    val requestedDownloadPermissionsBefore: Boolean = false,
    val editingModelModifierId: String? = null,
    val newestGenerationId: String? = null,
    val presets: Set<PresetDomain> = emptySet(),
    val selectedPreset: PresetDomain? = null,
    val presetCategories: List<PresetCategoryDomain> = emptyList(),
    val selectedPresetCategory: PresetCategoryDomain? = null,
    val selectablePresets: List<PresetDomain> = emptyList(),
    val showPresetsSheet: Boolean = false,
    val showTokenInfoBottomSheet: Boolean = false,
    val isRelaxedGenerationMode: Boolean = false,
    val isSelectedModelLimitless: Boolean = false,
    val showRelaxedGenerationModal: Boolean = false,
    val isTopUpAvailable: Boolean = false,
    val displayTokens: String? = null,
    val tokenCostInfoButton: TokenCostInfoButtonState? = null,
    val guidanceRequirementsBannerState: GuidanceRequirementsBannerState? = null,
) : Parcelable {

    // Keeps only the Guidance entries of modelModifiers, in their original order. Every other
    // Parcelable kind is dropped, and an empty list or one with no Guidance gives an empty result.
    fun filterModelModifiers(): List<Guidance> {
        return modelModifiers.filterIsInstance<Guidance>()
    }

    // The fetched generations of each date are compared pairwise in iteration order.
    override fun equals(other: Any?): Boolean {
        // Only another instance of this class takes the field-by-field path; any other argument,
        // including null, goes to the fallback at the bottom.
        if (other is GarteTixContentUiState) {
            var equals = true
            val mapa = fetchedGenerationsMap
            val mapb = other.fetchedGenerationsMap
            // The sizes are checked first so that the lookup below, which runs only over this
            // map's keys, also proves both maps have the same key set: equal size plus every key
            // found in the other map.
            if (mapa.size != mapb.size) {
                return false
            }

            // For each date, a missing key or a different set size ends the check with false;
            // otherwise the two sets are walked side by side.
            mapa.forEach { (dateA, generationsA) ->
                val generationsB = mapb[dateA]
                if (generationsB != null) {
                    if (generationsA.size == generationsB.size) {
                        // zip pairs elements by iteration position, so sets holding the same items
                        // in a different iteration order compare unequal. For example, [a, b]
                        // against [b, a] fails at the first pair.
                        val zipped = generationsA zip generationsB
                        // Two empty sets at one date give an empty zip, so the flag keeps its
                        // earlier value. That value is still true here, because every false has
                        // already returned.
                        if (zipped.isNotEmpty()) {
                            zipped.forEach {
                                if (it.first != it.second) {
                                    equals = false
                                    // Because forEach is inline, this return leaves equals itself,
                                    // not just the lambda.
                                    return false
                                }
                            }
                            equals = true
                        }
                    } else {
                        equals = false
                    }
                } else {
                    equals = false
                }
                // Stops at the first date that did not match, without visiting the remaining
                // dates.
                if (!equals) return false
            }

            // Reached only after every date matched. fetchedGenerationsMap is left out of this
            // chain because the loop above already covered it, and every other property is
            // compared with its own equals.
            return equals &&
                userDetails == other.userDetails &&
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
                guidanceRequirementsBannerState == other.guidanceRequirementsBannerState
        } else {
            // For an argument of another type this is Any.equals, which compares references, so
            // the result is false.
            return super.equals(other)
        }
    }

    // Chains each property through multiply-by-31, with nullable properties using Kotlin's
    // null-safe hashCode, which is 0 for null. Each date's generations are hashed in iteration
    // order, seeded with the date's hash: a date hashing to d with generations g1, g2 gives (d*31
    // + g1)*31 + g2. These per-date values are combined with xor, so the order of map entries does
    // not matter. Two states that equals accepts therefore get the same hash.
    override fun hashCode(): Int {
        var result = userDetails.hashCode()
        result = result * 31 + generationErrorState.hashCode()
        result = result * 31 + infoBannerState.hashCode()
        result = result * 31 + suspensionWarningDialog.hashCode()
        result = result * 31 + temporarySuspensionEndDate.hashCode()
        result = result * 31 + styles.hashCode()
        result = result * 31 + selectableStyles.hashCode()
        result = result * 31 + selectedStyle.hashCode()
        result = result * 31 + showStylesSheet.hashCode()
        result = result * 31 + upsellDialogState.hashCode()
        result = result * 31 + deleteDialogState.hashCode()
        result = result * 31 + commonSettings.hashCode()
        result = result * 31 + snackbarState.hashCode()
        result = result * 31 + collapsedHeaderView.hashCode()
        result = result * 31 + promptFieldState.hashCode()
        result = result * 31 + negativePromptFieldState.hashCode()
        result = result * 31 + onboardingState.hashCode()
        result = result * 31 + tokenCost.hashCode()
        result = result * 31 + upsellBannerState.hashCode()
        // The list hash depends on element order, which matches the ordered list comparison in
        // equals.
        result = result * 31 + modelModifiers.hashCode()
        result = result * 31 + scrollToModelModifierIndex.hashCode()
        result = result * 31 + tokenInfoState.hashCode()
        result = result * 31 + scrollToTop.hashCode()
        // Per date: ordered hash of its generations; dates are combined with xor.
        result = result * 31 + fetchedGenerationsMap.entries.fold(0) { outerAcc, (date, generations) ->
            outerAcc xor generations.fold(date.hashCode()) { acc, generation ->
                acc * 31 + generation.hashCode()
            }
        }
        result = result * 31 + generationInfoSheetState.hashCode()
        result = result * 31 + requestedDownloadPermissionsBefore.hashCode()
        // Mixes in whether the generations map is empty, on top of the fold above. This depends
        // only on the map, so states that equals accepts still hash alike.
        result = result * 31 + fetchedGenerationsMap.isEmpty().hashCode()
        result = result * 31 + editingModelModifierId.hashCode()
        result = result * 31 + newestGenerationId.hashCode()
        // The Set and List hashes here follow the same rules as their equals checks: order does
        // not matter for presets and matters for the two lists.
        result = result * 31 + presets.hashCode()
        result = result * 31 + selectedPreset.hashCode()
        result = result * 31 + presetCategories.hashCode()
        result = result * 31 + selectedPresetCategory.hashCode()
        result = result * 31 + selectablePresets.hashCode()
        result = result * 31 + showPresetsSheet.hashCode()
        result = result * 31 + showTokenInfoBottomSheet.hashCode()
        result = result * 31 + isRelaxedGenerationMode.hashCode()
        result = result * 31 + isSelectedModelLimitless.hashCode()
        result = result * 31 + showRelaxedGenerationModal.hashCode()
        result = result * 31 + isTopUpAvailable.hashCode()
        result = result * 31 + displayTokens.hashCode()
        result = result * 31 + tokenCostInfoButton.hashCode()
        result = result * 31 + guidanceRequirementsBannerState.hashCode()
        // Int arithmetic in this chain wraps around on overflow rather than throwing, so large
        // intermediate values are harmless.
        return result
    }
}
