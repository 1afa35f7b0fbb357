/*
 * Reads one displayed variation of a generation (the generation detail screen's DisplayVariation)
 * back from a parcel, in the order DisplayVariation.writeToParcel writes it.
 */
package garvinia

import android.os.Parcel
import android.os.Parcelable
import app.core2.UiText

/**
 * The CREATOR of [DisplayVariation]; formerly kind 10 of app.configuration.ParcelCreatorTable.
 * Fields are read in the order the variation writes them.
 */
internal class DisplayVariationCreator : Parcelable.Creator<DisplayVariation> {

    /**
     * Rebuilds one variation from the parcel's next fields. The optional Double uses a
     * flag-then-value layout (0 means null, else the double follows); the Pair value is read as a
     * serialized object and cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): DisplayVariation =
            DisplayVariation(
                parcel.readString(),
                parcel.readSerializable() as UiText,
                parcel.readParcelable(DisplayVariation::class.java.getClassLoader())!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as Pair<Int, Int>?,
                parcel.readString(),
                parcel.readInt()
                    .let { if (it == 0) null else parcel.readDouble() },
                parcel.readParcelable(DisplayVariation::class.java.getClassLoader()),
            )

    /** A typed array of nulls, for when an array of variations is unparcelled. */
    override fun newArray(size: Int): Array<DisplayVariation?> = arrayOfNulls<DisplayVariation>(size)
}
