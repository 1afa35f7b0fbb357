/*
 * Singleton picker entry whose parcel holds a single int, which ParcelCreator kind 4 reads and
 * discards before returning this object.
 */
package app.imagepicker2

import android.os.Parcel
import android.os.Parcelable

data object SeeMore : ParcelableCommand {
    @Suppress("UNCHECKED_CAST")
    @JvmField val CREATOR: Parcelable.Creator<SeeMore> = ParcelCreator(4) as Parcelable.Creator<SeeMore>
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1) }
}
