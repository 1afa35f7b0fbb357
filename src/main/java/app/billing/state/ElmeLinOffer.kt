/*
 * Carries the recurring price text of an auto top-up offer and flattens it to a Parcel as a single
 * string, so token packages can embed it inside their own parcels.
 */
package app.billing.state

import android.os.Parcel
import android.os.Parcelable

data class ElmeLinOffer(
    val recurringFormattedPrice: String,
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ElmeLinOffer> = object : Parcelable.Creator<ElmeLinOffer> {
            // A null string read back from the parcel becomes empty.
            override fun createFromParcel(dest: Parcel): ElmeLinOffer =
                ElmeLinOffer(dest.readString() ?: "")

            override fun newArray(size: Int): Array<ElmeLinOffer?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(recurringFormattedPrice)
    }
}
