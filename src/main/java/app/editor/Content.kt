/*
 * Holds one immutable snapshot of editor screen state: generation settings, flags for the settings
 * sheet, reset dialog and generation dropdown, availability states, the added elements and
 * onboarding config. The parcelize plugin makes it Parcelable, and it fills ScreenStateSource by
 * overriding settings and garteTixState. Equality and hashing are written by hand, and hashCode
 * covers a subset of the fields that equals compares, so equal snapshots still hash alike.
 */
package app.editor

import app.generation3.GarteTixContentUiState
import app.generation3.ParcelableState
import app.generation4.Element
import kotlinx.parcelize.Parcelize
import onboarding.FeatureOnboardingConfig

@Parcelize
internal data class Content(
    override val settings: GenerationSettings,
    val showSettingsSheet : Boolean,
    val showResetToDefaultsDialog : Boolean,
    val showModelModifierDropDownState : ParcelableEvent?,
    val guidanceAvailabilityState: ParcelableState,
    val elementsAvailabilityState : ParcelableValue,
    val addedElements : List<Element>,
    val showGenerationSelectorDropDown : Boolean,
    val currentOnboardingConfig : FeatureOnboardingConfig?,
    override val garteTixState : GarteTixContentUiState
) : ScreenStateSource {

    /**
     * True when at least one added element has its selected flag set; an empty list gives false.
     */
    fun hasSelectedElement(): Boolean = addedElements.any { it.selected }

    // Equal when the common generation states match and all fields agree.
    override fun equals(other: Any?): Boolean {
        if (other is Content) {
            // Every field is compared directly.
            return other.garteTixState == garteTixState &&
                other.settings == settings &&
                other.showSettingsSheet == showSettingsSheet &&
                other.showResetToDefaultsDialog == showResetToDefaultsDialog &&
                other.showModelModifierDropDownState == showModelModifierDropDownState &&
                other.guidanceAvailabilityState == guidanceAvailabilityState &&
                other.elementsAvailabilityState == elementsAvailabilityState &&
                other.addedElements == addedElements &&
                other.showGenerationSelectorDropDown == showGenerationSelectorDropDown &&
                other.currentOnboardingConfig == currentOnboardingConfig
        }
        // A non-Content argument reaches the identity check inherited from Any, which cannot
        // match, so the result is false.
        return super.equals(other)
    }

    // guidanceAvailabilityState is not part of the hash.
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash: a first hash of 1 and a settings hash
        // of 2 give 31 * 1 + 2 = 33.
        var result = garteTixState.hashCode()
        result = 31 * result + settings.hashCode()
        result = 31 * result + showSettingsSheet.hashCode()
        result = 31 * result + showResetToDefaultsDialog.hashCode()
        // enabled and text also go into the hash on their own, beyond the hash of garteTixState.
        result = 31 * result + garteTixState.enabled.hashCode()
        // A null value adds 0 here instead of calling hashCode on null.
        result = 31 * result + (garteTixState.text?.hashCode() ?: 0)
        result = 31 * result + (showModelModifierDropDownState?.hashCode() ?: 0)
        result = 31 * result + elementsAvailabilityState.hashCode()
        result = 31 * result + addedElements.hashCode()
        result = 31 * result + showGenerationSelectorDropDown.hashCode()
        result = 31 * result + (currentOnboardingConfig?.hashCode() ?: 0)
        return result
    }
}
