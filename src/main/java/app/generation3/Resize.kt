/*
 * The motion model "WAN21". A singleton with no fields: parceling writes one placeholder int,
 * which its SingletonParcelCreator reads back.
 */
package app.generation3

import android.os.Parcel

/** The WAN21 motion model. */
data object Resize : ParcelableLabeled("WAN21") {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = SingletonParcelCreator<Resize>(this)
}
