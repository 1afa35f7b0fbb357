/*
 * Carries the generation screen's state, from the prompt field and token cost through preset
 * lists, guidances, sheet flags and settings, and writes it to an Android Parcel field by field in
 * declaration order. Reading goes through the shared ParcelCreator, so changing the order or
 * adding a field changes the sequence that the read side has to consume.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.model4.PresetCategoryDomain
import app.model4.PresetDomain
import app.parcel4.ParcelCreator
import app.parcelutil.ParcelListHelpers
import app.payment.Utils
import app.ui3.TokenInfoState
import app.designsystem.state.DefaultFieldState as FieldState

data class PrireRoState(
    val promptFieldState: FieldState,
    val tokenCost: Int?,
    val selectedPreset: PresetDomain?,
    val allPresets: List<PresetDomain>,
    val canAddMoreGuidances: Boolean,
    val addedGuidances: List<GuidanceElement>,
    val scrollToModelModifierIndex: Int?,
    val editingModelModifierId: String?,
    val showSettingsSheet: Boolean,
    val showPresetSelectSheet: Boolean,
    val isGenerating: Boolean,
    val settings: PrireRoSettings,
    val presetCategories: List<PresetCategoryDomain>,
    val selectedPresetCategory: PresetCategoryDomain,
    val selectablePresets: List<PresetDomain>,
    val tokenCostInfoButton: ParcelableAction?,
    val showTokenBreakdownBottomSheet: Boolean,
    val tokenInfoState: TokenInfoState?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(promptFieldState, flags)
        // A null tokenCost writes only a 0, while a value goes to Utils.writeIntegerWithInt with
        // the marker 1, so a reader can tell the two cases apart; for example, tokenCost = 12
        // passes 1 and 12.
        if (tokenCost == null) {
            dest.writeInt(0)
        } else {
            Utils.writeIntegerWithInt(dest, 1, tokenCost)
        }
        dest.writeParcelable(selectedPreset, flags)
        // Each list goes through ParcelListHelpers, and every item it yields is then written one
        // at a time.
        ParcelListHelpers.writeListSizeAndIterate(allPresets, dest).forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(if (canAddMoreGuidances) 1 else 0)
        // Guidances are written through their own writeToParcel, so no class name goes into the
        // parcel for them, unlike the items written with writeParcelable.
        ParcelListHelpers.writeListSizeAndIterate(addedGuidances, dest).forEach { it.writeToParcel(dest, flags) }
        // This nullable Int uses the same 0 or marker 1 scheme as tokenCost.
        if (scrollToModelModifierIndex == null) {
            dest.writeInt(0)
        } else {
            Utils.writeIntegerWithInt(dest, 1, scrollToModelModifierIndex)
        }
        dest.writeString(editingModelModifierId)
        dest.writeInt(if (showSettingsSheet) 1 else 0)
        dest.writeInt(if (showPresetSelectSheet) 1 else 0)
        dest.writeInt(if (isGenerating) 1 else 0)
        // settings is written inline through its own writeToParcel, so its two strings and five
        // ints land directly in this parcel without a class name.
        settings.writeToParcel(dest, flags)
        ParcelListHelpers.writeListSizeAndIterate(presetCategories, dest).forEach { dest.writeParcelable(it, flags) }
        dest.writeParcelable(selectedPresetCategory, flags)
        ParcelListHelpers.writeListSizeAndIterate(selectablePresets, dest).forEach { dest.writeParcelable(it, flags) }
        dest.writeParcelable(tokenCostInfoButton, flags)
        dest.writeInt(if (showTokenBreakdownBottomSheet) 1 else 0)
        dest.writeParcelable(tokenInfoState, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PrireRoState> =
            ParcelCreator(28) as Parcelable.Creator<PrireRoState>
    }
}
