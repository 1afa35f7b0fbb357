/*
 * Carries the preset-picker state across a Parcel by hand. writeToParcel writes the tab count and
 * each tab, then both enum names, then a presence flag ahead of the optional result, then the
 * upsell flag as an int. CREATOR reads the values back in exactly that order, so any change to one
 * side must be mirrored in the other.
 */
package app.dispatch4

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.navigation.ParcelableMarker

/**
 * Immutable snapshot of the preset-selection UI state.
 */
data class PresetSelectionState(
    val tabs: List<PresetTabInfo>,
    val selectedTabType: MediaType,
    val callerContext: GenerationKind,
    val presetSelectionResult: PresetSelectionResult?,
    val isFavoriteUpsellRequested: Boolean,
) : ParcelableMarker {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many tab records to consume; an empty list
        // writes 0 and reads back as an empty list.
        dest.writeInt(tabs.size)
        for (tab in tabs) {
            tab.writeToParcel(dest, flags)
        }
        // Enums travel by constant name, so reordering constants is harmless, but a renamed
        // constant makes valueOf throw IllegalArgumentException when reading.
        dest.writeString(selectedTabType.name)
        dest.writeString(callerContext.name)
        // A 0 or 1 marker precedes the nullable result, and the result's own fields follow only
        // when the marker is 1.
        if (presetSelectionResult == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            presetSelectionResult.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isFavoriteUpsellRequested) 1 else 0)
    }

    /**
     * Returns the first tab whose tabType matches; if several tabs share a type the later ones are
     * ignored, and it returns null when none matches.
     */
    fun findTab(type: MediaType): PresetTabInfo? = tabs.firstOrNull { it.tabType == type }

    override fun toString(): String =
        "PresetSelectionUIState(tabs=$tabs, selectedTabType=$selectedTabType, callerContext=$callerContext, " +
            "presetSelectionResult=$presetSelectionResult, isFavoriteUpsellRequested=$isFavoriteUpsellRequested)"

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        // Reads the fields in the order written by writeToParcel.
        @JvmField
        val CREATOR: Parcelable.Creator<PresetSelectionState> = object : Parcelable.Creator<PresetSelectionState> {
            override fun createFromParcel(source: Parcel): PresetSelectionState {
                val size = source.readInt()
                // The list is pre-sized to the count read just above.
                val tabs = ArrayList<PresetTabInfo>(size)
                repeat(size) {
                    tabs.add(PresetTabInfo.CREATOR.createFromParcel(source))
                }
                // The !! throws NullPointerException if the parcel holds a null string at this
                // position.
                val selectedTabType = MediaType.valueOf(source.readString()!!)
                val callerContext = GenerationKind.valueOf(source.readString()!!)
                val presetSelectionResult = if (source.readInt() == 0) {
                    null
                } else {
                    // A nonzero marker means the result's data comes next and is read by the
                    // parcelize-generated creator.
                    parcelableCreator<PresetSelectionResult>().createFromParcel(source)
                }
                // The upsell int is read as the last argument, after the tabs, enums and result,
                // which matches its place as the last value written.
                return PresetSelectionState(
                    tabs,
                    selectedTabType,
                    callerContext,
                    presetSelectionResult,
                    source.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<PresetSelectionState?> = arrayOfNulls(size)
        }
    }
}
