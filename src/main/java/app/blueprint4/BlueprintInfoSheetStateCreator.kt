/*
 * Rebuilds a BlueprintInfoSheetState from a Parcel, in the order its writeToParcel wrote the fields.
 */
package app.blueprint4

import android.os.Parcel
import android.os.Parcelable

/**
 * The Parcelable.Creator of [BlueprintInfoSheetState] (formerly kind 23 of app.creators.ParcelableCreator).
 */
object BlueprintInfoSheetStateCreator : Parcelable.Creator<BlueprintInfoSheetState> {
    override fun createFromParcel(parcel: Parcel): BlueprintInfoSheetState {
        return BlueprintInfoSheetState(
            parcel.readInt().let { count ->
                LinkedHashSet<Parcelable>(count).apply {
                    // Elements are read with readParcelable into a LinkedHashSet, so parcel order
                    // is kept and equal elements collapse into one.
                    repeat(count) { add(parcel.readParcelable<Parcelable>(BlueprintInfoSheetState::class.java.classLoader)!!) }
                }
            }
        )
    }

    override fun newArray(size: Int): Array<BlueprintInfoSheetState?> = arrayOfNulls(size)
}
