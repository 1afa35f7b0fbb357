/*
 * A generation whose output is a 3D model (the server's "THREE_D"). A singleton with no fields:
 * parceling writes one placeholder int, which its SingletonParcelCreator reads back.
 */
package app.generation3

import android.os.Parcel

/** 3D output. */
data object ThreeD : ParcelableAsset() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = SingletonParcelCreator<ThreeD>(this)
}
