/*
 * Holds the preset picker's tabs, selected tab, caller context, optional selection result and
 * favorite upsell flag, and flattens them into a Parcel. writeToParcel writes in a fixed order:
 * tab count and tabs, two enum names, a presence marker with the optional result, then the flag as
 * 1 or 0. CREATOR is PresetSelectionUIStateCreator (formerly kind 24 of PayloadCreator).
 */
package app.generation4

import android.os.Parcel
import android.os.Parcelable
import app.blueprint.BlueprintHelpers
import app.navigation.StateParcelable
import app.screen.ScreenContent
import app.dispatch4.MediaType as ButtonState
import app.dispatch4.GenerationKind as BasicAspectRatioSetting
import app.dispatch4.PresetTabInfo as PickerTab

data class PresetSelectionUIState(
    val tabs: List<PickerTab>,
    val selectedTabType: ButtonState,
    val callerContext: BasicAspectRatioSetting,
    val presetSelectionResult: PresetSelectionResult?,
    val isFavoriteUpsellRequested: Boolean
) : ScreenContent {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val iterator = BlueprintHelpers.writeListSizeAndIterate(tabs, dest)
        while (iterator.hasNext()) {
            (iterator.next() as PickerTab).writeToParcel(dest, flags)
        }
        // Enums go in by name, so renaming a constant changes what gets written.
        dest.writeString(selectedTabType.name)
        dest.writeString(callerContext.name)
        // The 1 or 0 marker tells a reader whether result bytes follow.
        if (presetSelectionResult != null) {
            dest.writeInt(1)
            presetSelectionResult.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isFavoriteUpsellRequested) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Returns the first tab whose tabType matches, or null if none does; with duplicates the
     * earliest tab wins.
     */
    fun findTab(type: ButtonState): PickerTab? {
        return tabs.find { it.tabType == type }
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PresetSelectionUIState> =
            PresetSelectionUIStateCreator()
    }
}
