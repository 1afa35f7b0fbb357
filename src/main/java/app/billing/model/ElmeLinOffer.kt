/*
 * Carries one formatted recurring price and flattens it into a Parcel, leaving reading to the
 * shared creator.
 */
package app.billing.model

import android.os.Parcel
import android.os.Parcelable
import app.generation4.ParcelCreator

data class ElmeLinOffer(
    val recurringFormattedPrice: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This single string is the whole parcelled form, which the token package classes embed
        // inline.
        parcel.writeString(recurringFormattedPrice)
    }

    companion object {
        // Shared creator; the index selects the type it reads.
        @JvmField
        val CREATOR: Parcelable.Creator<ElmeLinOffer> = ParcelCreator(10)
    }
}
