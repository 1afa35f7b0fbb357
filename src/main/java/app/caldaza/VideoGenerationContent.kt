/*
 * The video-generation screen's content state: the state shared with the image screen
 * (garteTixState) and the video screen's own sheets, motion presets, availability states and
 * settings. It is parcelled field by field in the order creator kind 2 of ParcelCreator reads.
 */
package app.caldaza

import android.os.Parcel
import app.domain.models.ElementDomain
import app.editor.ParcelableEvent
import app.editor.ParcelableValue
import app.generation3.GarteTixContentUiState
import app.generation3.ParcelableState
import onboarding.FeatureOnboardingConfig

/**
 * The video screen's content; the lowered screen code calls it GenerationParams, and
 * [LoadingUiState] wraps it while a generation starts.
 *
 * The fields stand in the order creator kind 2 reads them. [garteTixState],
 * [selectedMotionControl], [isMotionControlsSelectorEnabled], [showControlsDisabledTooltip],
 * [showModelModifierDropDownState] and [addVideoAvailabilityState] are named as the screen's code
 * reads them; [showSettingsSheet], [showResetToDefaultsDialog], [elementsAvailabilityState],
 * [showGenerationSelectorDropDown] and [currentOnboardingConfig] as the image screen's content
 * names the fields in the same places; the motion-element fields mirror the motion-control ones,
 * and the two sheet flags are named after the motion pickers the screen opens (no reader in the
 * tree names them). [reservedFlag] is read by no code in the tree.
 */
data class VideoGenerationContent(
    @JvmField val garteTixState: GarteTixContentUiState,
    @JvmField val showSettingsSheet: Boolean,
    @JvmField val showResetToDefaultsDialog: Boolean,
    /** The motion-control presets the picker offers. */
    @JvmField val motionControls: Set<ElementDomain>,
    @JvmField val selectedMotionControl: ElementDomain?,
    /** The motion elements the picker offers. */
    @JvmField val motionElements: List<ElementDomain>,
    @JvmField val selectedMotionElement: ElementDomain?,
    @JvmField val showMotionControlsSheet: Boolean,
    @JvmField val showMotionElementsSheet: Boolean,
    @JvmField val isMotionControlsSelectorEnabled: Boolean,
    @JvmField val isMotionElementsSelectorEnabled: Boolean,
    @JvmField val showControlsDisabledTooltip: Boolean,
    @JvmField val showElementsDisabledTooltip: Boolean,
    /** Whether a reference can be added (NotAvailable with no reason hides the add entry). */
    @JvmField val addVideoAvailabilityState: ParcelableState,
    /** The model-modifier dropdown that is open (a text-field or carousel preset), or null. */
    @JvmField val showModelModifierDropDownState: ParcelableEvent?,
    @JvmField val elementsAvailabilityState: ParcelableValue?,
    /** The length of the chosen video reference, when there is one. */
    @JvmField val durationInfo: VideoDurationProgress?,
    @JvmField val settings: GenerationSettings,
    @JvmField val reservedFlag: Boolean,
    @JvmField val showGenerationSelectorDropDown: Boolean,
    @JvmField val currentOnboardingConfig: FeatureOnboardingConfig?,
) : StateProvider {
    companion object {
        @JvmField
        val CREATOR = ParcelCreator<VideoGenerationContent>(2)
    }

    override fun describeContents(): Int = 0

    /** Writes the fields in the order creator kind 2 reads them back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        garteTixState.writeToParcel(dest, flags)
        dest.writeInt(if (showSettingsSheet) 1 else 0)
        dest.writeInt(if (showResetToDefaultsDialog) 1 else 0)
        dest.writeInt(motionControls.size)
        motionControls.forEach { dest.writeParcelable(it, flags) }
        dest.writeParcelable(selectedMotionControl, flags)
        dest.writeInt(motionElements.size)
        motionElements.forEach { dest.writeParcelable(it, flags) }
        dest.writeParcelable(selectedMotionElement, flags)
        dest.writeInt(if (showMotionControlsSheet) 1 else 0)
        dest.writeInt(if (showMotionElementsSheet) 1 else 0)
        dest.writeInt(if (isMotionControlsSelectorEnabled) 1 else 0)
        dest.writeInt(if (isMotionElementsSelectorEnabled) 1 else 0)
        dest.writeInt(if (showControlsDisabledTooltip) 1 else 0)
        dest.writeInt(if (showElementsDisabledTooltip) 1 else 0)
        dest.writeParcelable(addVideoAvailabilityState, flags)
        dest.writeParcelable(showModelModifierDropDownState, flags)
        dest.writeParcelable(elementsAvailabilityState, flags)
        val duration = durationInfo
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            duration.writeToParcel(dest, flags)
        }
        settings.writeToParcel(dest, flags)
        dest.writeInt(if (reservedFlag) 1 else 0)
        dest.writeInt(if (showGenerationSelectorDropDown) 1 else 0)
        dest.writeParcelable(currentOnboardingConfig, flags)
    }
}
