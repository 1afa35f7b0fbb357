/*
 * The preset style "creative". A singleton with no fields: parceling writes one placeholder int,
 * which its SingletonParcelCreator reads back.
 */
package app.generation3

import android.os.Parcel

/** The creative preset style. */
data object Creative : ParcelableSettings() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = SingletonParcelCreator<Creative>(this)
}
