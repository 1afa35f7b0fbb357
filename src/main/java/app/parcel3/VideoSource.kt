/*
 * Wraps optional thumbnail and video URLs so they can be written into and rebuilt from an Android
 * Parcel.
 */
package app.parcel3

import android.os.Parcel
import android.os.Parcelable

data class VideoSource(val thumbnailURL: String?, val videoURL: String?) : ParcelableBase(), Parcelable {
    /**
     * Reads the thumbnail first and then the video URL, the same order writeToParcel uses;
     * swapping the order on either side would exchange the two fields.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnailURL)
        parcel.writeString(videoURL)
    }
    override fun describeContents(): Int = 0
    override fun toString(): String = "Video(thumbnailURL=$thumbnailURL, videoURL=$videoURL)"
    companion object CREATOR : Parcelable.Creator<VideoSource> {
        override fun createFromParcel(parcel: Parcel) = VideoSource(parcel)
        override fun newArray(size: Int): Array<VideoSource?> = arrayOfNulls(size)
    }
}
