/*
 * Pairs an uploaded image with a loading flag and writes both to a Parcel, first the image as a
 * Parcelable, then the flag.
 */
package app.dispatch3

import android.os.Parcel
import android.os.Parcelable
import app.domain.models.UploadedImageDomain

data class ImageItemState(
    val item: UploadedImageDomain,
    val showLoading: Boolean,
) : ParcelableState, Parcelable {
    companion object {
        @JvmField val CREATOR = PickerStateCreator(3)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(item, flags)
        // The Boolean is stored as 1 or 0 after the item, so reading must follow the same order.
        dest.writeInt(if (showLoading) 1 else 0)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Image(item=$item, showLoading=$showLoading)"
}
