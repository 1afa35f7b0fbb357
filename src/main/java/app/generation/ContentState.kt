/*
 * Parcelable screen state for the generation settings content, bundling preset settings, sheet,
 * dialog and dropdown visibility, availability states, added elements and the shared generation UI
 * state. Equality compares every field; the hash is built from every field except
 * guidanceAvailabilityState.
 */
package app.generation

import app.genai.ui.AvailabilityStatus
import app.gartetix.ui.GarteTixContentUiState
import app.generate.input.MaxImageReferences
import app.generate.input.MaxImageReferencesAvailable
import app.generate.input.MaxImageReferencesReached
import garvinia.ItemSpec
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentState(
    val settings: ImageSettings,
    val showSettingsSheet: Boolean,
    val showResetToDefaultsDialog: Boolean,
    val showModelModifierDropDownState: AbstractParcelableState?,
    val guidanceAvailabilityState: AvailabilityStatus,
    val elementsAvailabilityState: AbstractParcelableValue,
    val addedElements: List<ItemSpec>,
    val showGenerationSelectorDropDown: Boolean,
    val garteTixState: GarteTixContentUiState,
) : StateSource {

    /**
     * True when at least one added element is selected; an empty list yields false.
     */
    fun hasSelectedAddedElements(): Boolean = addedElements.any { it.selected }

    /** The generation screen's input state, as the screen reads it. */
    val input: GarteTixContentUiState get() = garteTixState

    /**
     * The added elements that don't fit the current settings: all of them while
     * elementsAvailabilityState says they are not available, otherwise (or with none added) null
     * (no warning).
     */
    val incompatibleElements: List<ItemSpec>?
        get() = addedElements.takeIf { it.isNotEmpty() && elementsAvailabilityState is NotAvailableStatus }

    /**
     * How many image references may still be added, from the image-source menu's items: reached
     * once the items use up all they allow together.
     */
    val maxImageReferences: MaxImageReferences
        get() {
            val items = garteTixState.fenveLia.menuItems
            val limit = items.sumOf { it.limit }
            return if (items.isNotEmpty() && items.sumOf { it.usedCount } >= limit) {
                MaxImageReferencesReached(limit)
            } else {
                MaxImageReferencesAvailable(limit)
            }
        }

    // Two states are equal when all their fields match.
    override fun equals(other: Any?): Boolean {
        if (other is ContentState) {
            // Every field is compared directly.
            return other.garteTixState == garteTixState &&
                other.settings == settings &&
                other.showSettingsSheet == showSettingsSheet &&
                other.showResetToDefaultsDialog == showResetToDefaultsDialog &&
                other.showModelModifierDropDownState == showModelModifierDropDownState &&
                other.guidanceAvailabilityState == guidanceAvailabilityState &&
                other.elementsAvailabilityState == elementsAvailabilityState &&
                other.addedElements == addedElements &&
                other.showGenerationSelectorDropDown == showGenerationSelectorDropDown
        }
        // Arguments that are not ContentState fall through to the supertype equals.
        return super.equals(other)
    }

    // The guidance availability state does not take part in the hash.
    override fun hashCode(): Int {
        var result = garteTixState.hashCode()
        result = 31 * result + settings.hashCode()
        result = 31 * result + showSettingsSheet.hashCode()
        result = 31 * result + showResetToDefaultsDialog.hashCode()
        // garteTixState's own hash above already covers its fields (it has no isRefreshing or
        // selectedId to fold in again).
        // A null dropdown state contributes 0.
        result = 31 * result + (showModelModifierDropDownState?.hashCode() ?: 0)
        result = 31 * result + elementsAvailabilityState.hashCode()
        result = 31 * result + addedElements.hashCode()
        result = 31 * result + showGenerationSelectorDropDown.hashCode()
        return result
    }

    override fun toString(): String =
        "Content(settings=$settings, showSettingsSheet=$showSettingsSheet, " +
            "showResetToDefaultsDialog=$showResetToDefaultsDialog, " +
            "showModelModifierDropDownState=$showModelModifierDropDownState, " +
            "guidanceAvailabilityState=$guidanceAvailabilityState, " +
            "elementsAvailabilityState=$elementsAvailabilityState, addedElements=$addedElements, " +
            "showGenerationSelectorDropDown=$showGenerationSelectorDropDown, garteTixState=$garteTixState)"
}
