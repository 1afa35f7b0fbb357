/*
 * The preset style "fantasy art". A singleton with no fields: parceling writes one placeholder
 * int, which its SingletonParcelCreator reads back.
 */
package app.generation3

import android.os.Parcel

/** The fantasy art preset style. */
data object FantasyArt : ParcelableSettings() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = SingletonParcelCreator<FantasyArt>(this)
}
