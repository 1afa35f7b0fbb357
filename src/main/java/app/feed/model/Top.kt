/*
 * Feed filter model holding an optional like count, parceled as an int presence flag and then the
 * count itself.
 */
package app.feed.model

import android.os.Parcel
import android.os.Parcelable

data class Top(
    val likeCount: Int?
) : ParcelableModel() {
    override fun toString() = "Top(likeCount=$likeCount)"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A count of 12 writes 1 and then 12. A null count writes only 0.
        if (likeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likeCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Top> = object : Parcelable.Creator<Top> {
            override fun createFromParcel(parcel: Parcel): Top {
                // The flag is read first. Any non-zero flag means a count follows, so the next int
                // becomes likeCount.
                val likeCount = if (parcel.readInt() == 0) null else parcel.readInt()
                return Top(likeCount)
            }

            override fun newArray(size: Int): Array<Top?> = arrayOfNulls(size)
        }
    }
}
