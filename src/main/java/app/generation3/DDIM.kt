/*
 * A stateless ParcelableDefaults singleton: it has no fields to store, so parceling writes one int
 * 1.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

data object DDIM : ParcelableDefaults() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DDIM> = TypeParcelCreator(8)
}
