/*
 * One motion (video) variation of a generation: its url and its transform type, which
 * Generation.findClosestMotionUrl ranks by weight. It parcels as the url and then the type.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

/** A motion variation: the video at [key] (null while it is not ready) of transform [scorable]. */
data class ListEntry(
    val key: String?,
    val scorable: ScorableBase,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeParcelable(scorable, flags)
    }

    /** Reads a [ListEntry] in the order [writeToParcel] writes it. */
    companion object CREATOR : Parcelable.Creator<ListEntry> {
        override fun createFromParcel(source: Parcel): ListEntry =
            ListEntry(
                source.readString(),
                source.readParcelable<ScorableBase>(ListEntry::class.java.classLoader)!!,
            )

        override fun newArray(size: Int): Array<ListEntry?> = arrayOfNulls(size)
    }
}
