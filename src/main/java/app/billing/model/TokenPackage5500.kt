/*
 * Describes a token top-up package with its price, token count and optional offer, and writes it
 * to a Parcel for the shared creator.
 */
package app.billing.model

import android.os.Parcel
import android.os.Parcelable
import app.generation4.ParcelCreator

data class TokenPackage5500(
    override val productId: String,
    override val name: String,
    override val formattedPrice: String,
    override val tokens: Int,
    override val elmeLinOffer: ElmeLinOffer?
) : ProductInfo, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(name)
        parcel.writeString(formattedPrice)
        parcel.writeInt(tokens)
        // A presence int comes before the offer: 0 for null with nothing after, or 1 followed by
        // the offer's own fields written inline.
        val snapshot = elmeLinOffer
        if (snapshot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            snapshot.writeToParcel(parcel, flags)
        }
    }

    companion object {
        // Shared creator; the index selects the type it reads.
        @JvmField
        val CREATOR: Parcelable.Creator<TokenPackage5500> = ParcelCreator(24)
    }
}
