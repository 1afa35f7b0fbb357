/*
 * Singleton parcelable state with no fields. writeToParcel stores a constant 1, and its CREATOR is
 * built by DisplayItemCreator with code 17.
 */
package app.gartetix.ui

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.DisplayItemCreator

data object FreeMaximumReached : ParcelableState() {
    @JvmField
    val CREATOR: Parcelable.Creator<FreeMaximumReached> = DisplayItemCreator(17)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
