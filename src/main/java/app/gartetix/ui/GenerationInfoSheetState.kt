/*
 * Parcelable state holding a set of IDisplayParcelable rows. Equality and hashing use set
 * semantics, so element order does not matter. writeToParcel writes the row count and then each
 * row as a Parcelable, and InfoSheetStateCreator reads them back.
 */
package app.gartetix.ui

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.InfoSheetStateCreator

public class GenerationInfoSheetState(val detailRows: MutableSet<IDisplayParcelable>) :
    Parcelable {

    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GenerationInfoSheetState) {
            return false
        }
        if (this.detailRows != other.detailRows) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return this.detailRows.hashCode()
    }

    public override fun toString(): String {
        return "GenerationInfoSheetState(detailRows=" + this.detailRows + ")"
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many rows follow. An empty set writes only
        // 0.
        parcel.writeInt(this.detailRows.size)
        val writeSetSizeAndIterate: Iterator<*> = this.detailRows.iterator()
        while (writeSetSizeAndIterate.hasNext()) {
            // writeParcelable also records each row's class name, so rows may be of different
            // concrete types. Each element must be Parcelable at runtime, or the cast throws
            // ClassCastException.
            parcel.writeParcelable(
                writeSetSizeAndIterate.next() as Parcelable,
                flags
            )
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<GenerationInfoSheetState> = InfoSheetStateCreator()
    }
}
