/*
 * The detail screen's inline quick-generate ("PrireRo") form: the prompt field, token cost,
 * presets and their categories, the added guidances, which sheets are open, whether a generation
 * is running, the form's settings and the token-cost breakdown. It is written to a Parcel field by
 * field; CREATOR comes from ParcelCreatorTable with 14, which reads them back in this order
 * (optional ints behind a 0/1 flag, lists as a count and their elements).
 */
package garvinia

import android.os.Parcel
import android.os.Parcelable
import app.configuration.ParcelCreatorTable

/**
 * The quick-generate form's state. The types the parcel layout leaves open are kept as
 * [Parcelable].
 */
data class Group(
    val promptFieldState: Parcelable?,
    val tokenCost: Int?,
    val selectedPreset: Parcelable?,
    val allPresets: List<Parcelable?>,
    val canAddMoreGuidances: Boolean,
    val addedGuidances: List<ImageItemState>,
    val scrollToModelModifierIndex: Int?,
    val editingModelModifierId: String,
    val showSettingsSheet: Boolean,
    val showPresetSelectSheet: Boolean,
    val isGenerating: Boolean,
    val settings: Schedule,
    val presetCategories: List<Parcelable?>,
    val selectedPresetCategory: Parcelable?,
    val selectablePresets: List<Parcelable?>,
    val tokenCostInfoButton: Parcelable?,
    val showTokenBreakdownBottomSheet: Boolean,
    val tokenInfoState: Parcelable?,
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Group> = ParcelCreatorTable(14)
    }

    override fun describeContents(): Int = 0

    /** Writes the fields in the order ParcelCreatorTable(14) reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(promptFieldState, flags)
        writeOptionalInt(dest, tokenCost)
        dest.writeParcelable(selectedPreset, flags)
        writeList(dest, allPresets, flags)
        dest.writeInt(if (canAddMoreGuidances) 1 else 0)
        dest.writeInt(addedGuidances.size)
        for (guidance in addedGuidances) guidance.writeToParcel(dest, flags)
        writeOptionalInt(dest, scrollToModelModifierIndex)
        dest.writeString(editingModelModifierId)
        dest.writeInt(if (showSettingsSheet) 1 else 0)
        dest.writeInt(if (showPresetSelectSheet) 1 else 0)
        dest.writeInt(if (isGenerating) 1 else 0)
        // The settings are always present, so no flag precedes them.
        settings.writeToParcel(dest, flags)
        writeList(dest, presetCategories, flags)
        dest.writeParcelable(selectedPresetCategory, flags)
        writeList(dest, selectablePresets, flags)
        dest.writeParcelable(tokenCostInfoButton, flags)
        dest.writeInt(if (showTokenBreakdownBottomSheet) 1 else 0)
        dest.writeParcelable(tokenInfoState, flags)
    }

    /** A lone 0 for null, or 1 followed by the value. */
    private fun writeOptionalInt(dest: Parcel, value: Int?) {
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
    }

    /** The size, then each element with its class name. */
    private fun writeList(dest: Parcel, items: List<Parcelable?>, flags: Int) {
        dest.writeInt(items.size)
        for (item in items) dest.writeParcelable(item, flags)
    }
}
