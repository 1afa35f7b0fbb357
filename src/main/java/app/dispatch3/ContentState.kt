/*
 * Holds a list of uploaded media item states and writes it to a Parcel as the item count followed
 * by each item, so a reader must take the count first and then that many items.
 */
package app.dispatch3

import android.os.Parcel
import android.os.Parcelable

data class ContentState(
    val uploadedMediaItems: List<ParcelableState>,
) : ParcelableItem, Parcelable {
    companion object {
        @JvmField val CREATOR = PickerStateCreator(2)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // List size first, then each item.
        dest.writeInt(uploadedMediaItems.size)
        for (item in uploadedMediaItems) {
            // writeParcelable also stores each item's class, so image and video item states can
            // share one list.
            dest.writeParcelable(item, flags)
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Content(uploadedMediaItems=$uploadedMediaItems)"
}
