/*
 * Singleton button state that parcels as a single int 1 and uses TypeParcelCreator with kind 10.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable
import app.generation3.ParcelableDefaults as ButtonState

data object EulerAncestralDiscrete : ButtonState(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR = TypeParcelCreator<EulerAncestralDiscrete>(10)
}
