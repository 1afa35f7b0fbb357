/*
 * Wraps an uploaded video and a loading flag as a ParcelableCommand, written to and read from a
 * Parcel in one fixed order.
 */
package app.imagepicker2

import android.os.Parcel
import android.os.Parcelable
import app.model3.UploadedVideoDomain

data class Video(val item: UploadedVideoDomain, val showLoading: Boolean) : ParcelableCommand {


    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            // Reads must follow writeToParcel's order, item first and then the flag; the !! throws
            // if the item reads back as null.
            return Video(
                parcel.readParcelable(UploadedVideoDomain::class.java.classLoader)!!,
                parcel.readInt() == 1
            )
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(item, flags)
        // The Boolean is stored as 1 or 0, and createFromParcel treats only 1 as true.
        parcel.writeInt(if (showLoading) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
