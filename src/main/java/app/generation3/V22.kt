/*
 * The singleton provider for version "v2", which prints as "V2". Parceling writes one int 1,
 * because the object carries no state.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

data object V22 : ParcelableProvider("v2") {
    override fun toString(): String = "V2"

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<V22> = VersionCreator(6)
}
