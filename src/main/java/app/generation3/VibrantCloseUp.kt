/*
 * A stateless ParcelableSettings singleton: it has no fields to store, so parceling writes one int
 * 1, and CREATOR is a static field.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

data object VibrantCloseUp : ParcelableSettings() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<VibrantCloseUp> = TypeParcelCreator(7)
}
