/*
 * Holds one chosen image as its node id and URL. It writes this data to an Android Parcel and
 * reads it back, one field at a time.
 */
package app.flow5

import android.os.Parcel
import android.os.Parcelable

data class SelectedImage(
    val nodeId: String,
    val imageUrl: String,
) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them, and a null string throws at the
     * !!.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nodeId)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SelectedImage> {
        override fun createFromParcel(parcel: Parcel): SelectedImage = SelectedImage(parcel)
        override fun newArray(size: Int): Array<SelectedImage?> = arrayOfNulls(size)
    }
}
