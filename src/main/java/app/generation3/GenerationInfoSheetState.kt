/*
 * Holds the info sheet's set of detail rows and parcels them as a count followed by each row.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.ParcelCreator

/** State of the generation info sheet. */
public data class GenerationInfoSheetState(
    val detailRows: Set<GenerationDetailsUiModel.DetailRow>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(detailRows.size)
        // Rows go out in the set's iteration order, and each row must itself be Parcelable.
        for (row in detailRows) {
            dest.writeParcelable(row, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<GenerationInfoSheetState> = ParcelCreator(7)
    }
}
