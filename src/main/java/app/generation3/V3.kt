/*
 * The singleton provider for version "v3", which prints as "V3". Parceling writes one int 1,
 * because the object carries no state.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

data object V3 : ParcelableProvider("v3") {
    override fun toString(): String = "V3"

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<V3> = VersionCreator(7)
}
