/*
 * Feed filter model holding an optional trending score, written to a Parcel by hand as an int
 * presence flag, followed by the double when present.
 */
package app.feed.model

import android.os.Parcel
import android.os.Parcelable

data class Featured(
    val trendingScore: Double?
) : ParcelableModel() {
    override fun toString() = "Featured(trendingScore=$trendingScore)"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null score writes only 0. A score of 3.5 writes 1 and then 3.5, so an absent score
        // stays distinct from 0.0.
        if (trendingScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(trendingScore)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Featured> = object : Parcelable.Creator<Featured> {
            override fun createFromParcel(parcel: Parcel): Featured {
                // Reads in the same order as writeToParcel. A zero flag gives null without reading
                // a double.
                val trendingScore = if (parcel.readInt() == 0) null else parcel.readDouble()
                return Featured(trendingScore)
            }

            override fun newArray(size: Int): Array<Featured?> = arrayOfNulls(size)
        }
    }
}
