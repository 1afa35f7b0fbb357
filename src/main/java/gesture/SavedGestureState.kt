/*
 * Holds a gesture snapshot (an offset and a centroid as Longs, a zoom Float and optional content
 * position info) with value equality and a Parcel round trip. writeToParcel and
 * CREATOR.createFromParcel must agree field for field: the three primitives come first, then an
 * Int presence marker, then the nested info only when the marker is 1.
 */
package gesture

import android.os.Parcel
import android.os.Parcelable

class SavedGestureState(
    val userOffset: Long,
    val userZoom: Float,
    val centroid: Long,
    val contentPositionInfo: ContentPositionInfo?
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(
            other: Any?) = this === other ||
                    other is SavedGestureState &&
                    this.userOffset == other.userOffset &&
                    this.userZoom.compareTo(other.userZoom) == 0 &&
                    this.centroid == other.centroid &&
                    this.contentPositionInfo == other.contentPositionInfo

    /**
     * A null contentPositionInfo contributes 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode() =
            ((userOffset.hashCode() * 31 + userZoom.hashCode()) * 31 +
                    centroid.hashCode()) * 31 + contentPositionInfo.hashCode()

    override fun toString() = "SavedGestureState(userOffset=$userOffset, " +
            "userZoom=$userZoom, centroid=$centroid, " +
            "contentPositionInfo=$contentPositionInfo)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(userOffset)
        out.writeFloat(userZoom)
        out.writeLong(centroid)
        // A 0 marker tells the reader to return null and read no further bytes, so nothing may
        // follow it here.
        if (contentPositionInfo == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            contentPositionInfo.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedGestureState?> {
            override fun createFromParcel(parcel: Parcel) = SavedGestureState(
                userOffset = parcel.readLong(),
                userZoom = parcel.readFloat(),
                centroid = parcel.readLong(),
                contentPositionInfo =
                        if (parcel.readInt() == 0) null
                        else ContentPositionInfo.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<SavedGestureState?>(size)
        }
    }
}
