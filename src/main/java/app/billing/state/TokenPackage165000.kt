/*
 * Holds one purchasable token package and copies it to and from a Parcel field by field.
 * writeToParcel and the CREATOR must walk the fields in the same order. Each nullable non-string
 * field is preceded by an int flag, 0 for null and 1 for present.
 */
package app.billing.state

import android.os.Parcel
import android.os.Parcelable

data class TokenPackage165000(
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
        val CREATOR: Parcelable.Creator<TokenPackage165000> = object : Parcelable.Creator<TokenPackage165000> {
            override fun createFromParcel(dest: Parcel): TokenPackage165000 =
                TokenPackage165000(
                    dest.readString() ?: "",
                    dest.readString() ?: "",
                    dest.readString() ?: "",
                    dest.readInt(),
                    if (dest.readInt() == 0) null else ElmeLinOffer.CREATOR.createFromParcel(dest),
                    if (dest.readInt() == 0) null else dest.readLong(),
                    dest.readString(),
                )

            override fun newArray(size: Int): Array<TokenPackage165000?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(name)
        dest.writeString(formattedPrice)
        dest.writeInt(tokens)
        // The offer is written inline without a class name, so after a flag of 1 the reader calls
        // ElmeLinOffer.CREATOR directly.
        if (elmeLinOffer == null) dest.writeInt(0) else { dest.writeInt(1); elmeLinOffer.writeToParcel(dest, flags) }
        // For example, priceMicros = null writes only an int 0 and no long, so the reader returns
        // null without consuming a long.
        if (priceMicros == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(priceMicros) }
        dest.writeString(currencyCode)
    }
}
