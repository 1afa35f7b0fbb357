/*
 * A ResultState that holds the list of uploaded media items and flattens it into a Parcel as a
 * count followed by each item. createFromParcel rebuilds the list by reading that count and then
 * exactly that many items.
 */
package app.imagepicker2

import android.os.Parcel
import android.os.Parcelable
// The list's entries are the picker's uploads-list entries (Image, Video, SeeMore).
import app.imagepicker2.ClipboardParcelable as MediaItem2

data class Content2(val uploadedMediaItems: List<MediaItem2>) : ResultState {

    companion object CREATOR : Parcelable.Creator<Content2> {
        override fun createFromParcel(parcel: Parcel): Content2 {
            // Size first, then each item as a parcelable
            val size = parcel.readInt()
            // Sizes the list up front from the count that was read.
            val items = ArrayList<MediaItem2>(size)
            repeat(size) {
                // The !! throws if an entry reads back as null.
                items.add(parcel.readParcelable(MediaItem2::class.java.classLoader)!!)
            }
            return Content2(items)
        }

        override fun newArray(size: Int): Array<Content2?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only 0 and reads back as an empty list.
        parcel.writeInt(uploadedMediaItems.size)
        for (item in uploadedMediaItems) {
            parcel.writeParcelable(item, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Content(uploadedMediaItems=$uploadedMediaItems)"
    }
}
