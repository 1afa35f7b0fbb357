/*
 * The motion model "MOTION2Fast". A singleton with no fields: parceling writes one placeholder
 * int, which its SingletonParcelCreator reads back.
 */
package app.generation3

import android.os.Parcel

/** The MOTION2Fast motion model. */
data object Motion2Fast : ParcelableLabeled("MOTION2Fast") {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = SingletonParcelCreator<Motion2Fast>(this)
}
