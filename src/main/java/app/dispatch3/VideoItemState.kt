/*
 * Pairs an uploaded video with a loading flag; the Parcel gets the video first, then the flag as 1
 * or 0, the same layout ImageItemState uses.
 */
package app.dispatch3

import android.os.Parcel
import android.os.Parcelable
import app.domain.models.UploadedVideoDomain

data class VideoItemState(
    val item: UploadedVideoDomain,
    val showLoading: Boolean,
) : ParcelableState, Parcelable {
    companion object {
        @JvmField val CREATOR = PickerStateCreator(5)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(item, flags)
        // Readers must read the flag after the item, matching this order.
        dest.writeInt(if (showLoading) 1 else 0)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Video(item=$item, showLoading=$showLoading)"
}
