/*
 * Reads the generation screen's info sheet state (app.gartetix.ui) back from a parcel: its detail
 * rows, each written as a Parcelable with its class name.
 */
package app.parcel3

import android.os.Parcel
import android.os.Parcelable
import app.gartetix.ui.GenerationInfoSheetState
import app.gartetix.ui.IDisplayParcelable

/**
 * The CREATOR of [GenerationInfoSheetState]; formerly kind 10 of [DisplayItemCreator]. The rows
 * come back as a set in the order written: the count, then each row.
 */
class InfoSheetStateCreator : Parcelable.Creator<GenerationInfoSheetState> {

    override fun createFromParcel(parcel: Parcel): GenerationInfoSheetState {
        val size = parcel.readInt()
        val rows = LinkedHashSet<IDisplayParcelable>(size)
        repeat(size) {
            rows.add(parcel.readParcelable<Parcelable>(GenerationInfoSheetState::class.java.classLoader) as IDisplayParcelable)
        }
        return GenerationInfoSheetState(rows)
    }

    override fun newArray(size: Int): Array<GenerationInfoSheetState?> = arrayOfNulls<GenerationInfoSheetState>(size)
}
