/*
 * Parcelable sheet state holding a set of parcelable detail rows.
 */
package app.blueprint4

import android.os.Parcel
import android.os.Parcelable

data class BlueprintInfoSheetState(val detailRows: Set<Parcelable>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many parcelables follow; the rows are
        // written in the set's iteration order.
        dest.writeInt(detailRows.size)
        for (element in detailRows) {
                dest.writeParcelable(element, flags)
            }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlueprintInfoSheetState> = BlueprintInfoSheetStateCreator
    }
}
