/*
 * Singleton item with the same parcel scheme as the text input. One marker int is written, then
 * read and ignored on unparceling, so every parcel gives back this one shared instance.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

data object VideoReference : AlriRenType("VideoReferenceBase", 0, false) {
    @JvmField
    val CREATOR: Parcelable.Creator<VideoReference> = object : Parcelable.Creator<VideoReference> {
        override fun createFromParcel(parcel: Parcel): VideoReference {
            parcel.readInt()
            return VideoReference
        }

        override fun newArray(size: Int): Array<out VideoReference?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0
}
