/*
 * Loading state wrapping a Content, whose parcel holds exactly the content's bytes; ParcelCreator
 * kind 1 reads them back through Content.CREATOR.
 */
package app.imagepicker2

import android.os.Parcel
import android.os.Parcelable

data class Loading(val content: Content) : ContentRequest {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = content.writeToParcel(parcel, flags)
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<Loading> = ParcelCreator(1) as Parcelable.Creator<Loading>
    }
}
