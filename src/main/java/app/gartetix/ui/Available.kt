/*
 * Singleton parcelable state with no fields. Writing it puts a constant 1 in the parcel, and its
 * creator is DisplayItemCreator(16).
 */
package app.gartetix.ui

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.DisplayItemCreator

data object Available : ParcelableState() {
    @JvmField
    val CREATOR: Parcelable.Creator<Available> = DisplayItemCreator(16)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
