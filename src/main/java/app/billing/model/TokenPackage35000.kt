/*
 * Describes a token top-up package with its price, token count and optional offer, and flattens it
 * into a Parcel for the shared creator.
 */
package app.billing.model

import android.os.Parcel
import android.os.Parcelable
import app.generation4.ParcelCreator

data class TokenPackage35000(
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
        // The offer is prefixed by a presence int: 0 when it is null and nothing follows, or 1 and
        // then the offer's string written inline with no class name.
        val scheduleDuration = elmeLinOffer
        if (scheduleDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            scheduleDuration.writeToParcel(parcel, flags)
        }
    }

    companion object {
        // Shared creator; the index selects the type it reads.
        @JvmField
        val CREATOR: Parcelable.Creator<TokenPackage35000> = ParcelCreator(23)
    }
}
