/*
 * Parcelable picker entry for an uploaded image plus a showLoading flag, read back by
 * ParcelCreator kind 3.
 */
package app.imagepicker2

import android.os.Parcel
import android.os.Parcelable

import app.model3.UploadedImageDomain

data class Image(val item: UploadedImageDomain, val showLoading: Boolean) : ParcelableCommand {
    override fun describeContents(): Int = 0
    /**
     * The item goes first and the flag second as 1 or 0, matching the read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeParcelable(item, flags); parcel.writeInt((if (showLoading) 1 else 0)) }
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<Image> = ParcelCreator(3) as Parcelable.Creator<Image>
    }
}
