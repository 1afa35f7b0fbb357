/*
 * Feed filter model holding an optional trending score. It uses the same parcel layout as
 * Featured: an int flag, followed by a double when present.
 */
package app.feed.model

import android.os.Parcel
import android.os.Parcelable

data class Trending(
    val trendingScore: Double?
) : ParcelableModel() {
    override fun toString() = "Trending(trendingScore=$trendingScore)"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null score writes only 0. A score of 2.5 writes 1 and then 2.5, keeping null distinct
        // from 0.0.
        if (trendingScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(trendingScore)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trending> = object : Parcelable.Creator<Trending> {
            override fun createFromParcel(parcel: Parcel): Trending {
                // Reads in the same order as writeToParcel. A zero flag yields null without
                // reading a double.
                val trendingScore = if (parcel.readInt() == 0) null else parcel.readDouble()
                return Trending(trendingScore)
            }

            override fun newArray(size: Int): Array<Trending?> = arrayOfNulls(size)
        }
    }
}
