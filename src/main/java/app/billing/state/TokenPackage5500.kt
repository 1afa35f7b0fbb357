/*
 * Holds one purchasable token package and serialises it to a Parcel. writeToParcel and the CREATOR
 * share a fixed field order. Nullable values other than strings carry an int presence flag, 0
 * meaning null.
 */
package app.billing.state

import android.os.Parcel
import android.os.Parcelable

data class TokenPackage5500(
    val productId: String,
    private val name: String,
    private val formattedPrice: String,
    private val tokens: Int,
    private val elmeLinOffer: ElmeLinOffer?,
    private val priceMicros: Long?,
    private val currencyCode: String?,
) : ProductItem, Parcelable {
    // The interface is Java, so its getters are implemented as functions over the properties.
    override fun getId(): String = productId
    override fun getName(): String = name
    override fun getFormattedPrice(): String = formattedPrice
    override fun getTokens(): Int = tokens
    override fun getElmeLinOffer(): ElmeLinOffer? = elmeLinOffer
    override fun getPriceMicros(): Long? = priceMicros
    override fun getCurrencyCode(): String? = currencyCode
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TokenPackage5500> = object : Parcelable.Creator<TokenPackage5500> {
            override fun createFromParcel(dest: Parcel): TokenPackage5500 =
                TokenPackage5500(
                    dest.readString() ?: "",
                    dest.readString() ?: "",
                    dest.readString() ?: "",
                    dest.readInt(),
                    if (dest.readInt() == 0) null else ElmeLinOffer.CREATOR.createFromParcel(dest),
                    if (dest.readInt() == 0) null else dest.readLong(),
                    dest.readString(),
                )

            override fun newArray(size: Int): Array<TokenPackage5500?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(name)
        dest.writeString(formattedPrice)
        dest.writeInt(tokens)
        // The nested offer is written directly after its flag, with no type header, matching the
        // reader's direct ElmeLinOffer.CREATOR call.
        if (elmeLinOffer == null) dest.writeInt(0) else { dest.writeInt(1); elmeLinOffer.writeToParcel(dest, flags) }
        // With priceMicros = 1990000, this writes int 1 and then the long 1990000, and the reader
        // restores both.
        if (priceMicros == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(priceMicros) }
        dest.writeString(currencyCode)
    }
}
