/*
 * One parcelable snapshot of the generation screen. It joins prompt input, preset and category
 * browsing, guidance editing, sheet visibility, generation progress and token cost details, and
 * the nested PrireRoSettings holds the option choices.
 */
package app.generation4

import android.os.Parcelable
import app.designsystem.state.DefaultFieldState
import app.domain.models.PresetCategoryDomain
import app.domain.models.PresetDomain
import app.tokens.ui.TokenInfoState
import kotlinx.parcelize.Parcelize
import onboarding.OnboardingState

/**
 * No property has a default, so every copy or construction must supply all of them. Nullable ones
 * allow a missing cost, preset, scroll target, editing id, onboarding state, info button or token
 * info.
 */
@Parcelize
data class PrireRoState(
    val promptFieldState: DefaultFieldState,
    val tokenCost: Int?,
    val selectedPreset: PresetDomain?,
    val allPresets: List<PresetDomain>,
    val canAddMoreGuidances: Boolean,
    val addedGuidances: List<Guidance>,
    val scrollToModelModifierIndex: Int?,
    val editingModelModifierId: String?,
    val onboardingState: OnboardingState?,
    val showSettingsSheet: Boolean,
    val showPresetSelectSheet: Boolean,
    val isGenerating: Boolean,
    val settings: PrireRoSettings,
    val presetCategories: List<PresetCategoryDomain>,
    val selectedPresetCategory: PresetCategoryDomain,
    val selectablePresets: List<PresetDomain>,
    val tokenCostInfoButton: GenerationParcelable?,
    val showTokenBreakdownBottomSheet: Boolean,
    val tokenInfoState: TokenInfoState?,
) : Parcelable
