/*
 * The preset style "dynamic". A singleton with no fields: parceling writes one placeholder int,
 * which its SingletonParcelCreator reads back.
 */
package app.generation3

import android.os.Parcel

/** The dynamic preset style. */
data object Dynamic : ParcelableSettings() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = SingletonParcelCreator<Dynamic>(this)
}
