/*
 * Wraps an optional thumbnail URL so it can be written into and rebuilt from an Android Parcel.
 */
package app.parcel3

import android.os.Parcel
import android.os.Parcelable

data class ImageSource(val thumbnailURL: String?) : ParcelableBase(), Parcelable {
    /**
     * Reads the single string that writeToParcel writes; a null URL comes back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnailURL)
    }
    override fun describeContents(): Int = 0
    override fun toString(): String = "Image(thumbnailURL=$thumbnailURL)"
    companion object CREATOR : Parcelable.Creator<ImageSource> {
        override fun createFromParcel(parcel: Parcel) = ImageSource(parcel)
        override fun newArray(size: Int): Array<ImageSource?> = arrayOfNulls(size)
    }
}
