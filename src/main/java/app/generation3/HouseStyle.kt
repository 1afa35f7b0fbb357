/*
 * The app's own preset style (the server gives it the brand's name). A singleton with no fields:
 * parceling writes one placeholder int, which its SingletonParcelCreator reads back.
 */
package app.generation3

import android.os.Parcel

/** The house preset style. */
data object HouseStyle : ParcelableSettings() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = SingletonParcelCreator<HouseStyle>(this)
}
