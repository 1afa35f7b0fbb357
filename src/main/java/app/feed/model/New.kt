/*
 * Singleton feed filter with no fields. It still writes a single int to the parcel, and its
 * CREATOR reads that int and discards it before returning the same object.
 */
package app.feed.model

import android.os.Parcel
import android.os.Parcelable

data object New : ParcelableModel() {
    override fun toString() = "New"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<New> = object : Parcelable.Creator<New> {
        override fun createFromParcel(parcel: Parcel): New {
            // Reading the int here keeps the parcel position in step with what writeToParcel
            // wrote.
            parcel.readInt()
            return New
        }

        override fun newArray(size: Int): Array<New?> = arrayOfNulls(size)
    }
}
