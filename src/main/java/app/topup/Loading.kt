/*
 * Wraps a Content snapshot for the loading state. Its parcel form is exactly Content's, with no
 * marker of its own, so the reader must already know to use Loading's creator.
 */
package app.topup

import android.os.Parcel
import android.os.Parcelable

data class Loading(val content: Content) : TopUpStatus {
    companion object CREATOR : Parcelable.Creator<Loading> {
        override fun createFromParcel(parcel: Parcel): Loading {
            return Loading(Content.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Loading?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
