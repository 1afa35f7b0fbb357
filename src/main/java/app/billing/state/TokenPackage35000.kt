/*
 * Holds one purchasable token package and mirrors it through a Parcel. The reader consumes values
 * in the exact sequence the writer emits them. Null strings read back as empty, except
 * currencyCode, which stays nullable.
 */
package app.billing.state

import android.os.Parcel
import android.os.Parcelable

data class TokenPackage35000(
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
        val CREATOR: Parcelable.Creator<TokenPackage35000> = object : Parcelable.Creator<TokenPackage35000> {
            override fun createFromParcel(dest: Parcel): TokenPackage35000 =
                TokenPackage35000(
                    dest.readString() ?: "",
                    dest.readString() ?: "",
                    dest.readString() ?: "",
                    dest.readInt(),
                    if (dest.readInt() == 0) null else ElmeLinOffer.CREATOR.createFromParcel(dest),
                    if (dest.readInt() == 0) null else dest.readLong(),
                    dest.readString(),
                )

            override fun newArray(size: Int): Array<TokenPackage35000?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(name)
        dest.writeString(formattedPrice)
        dest.writeInt(tokens)
        // A leading int of 0 or 1 marks whether the nested offer follows, so the reader knows
        // whether to parse one.
        if (elmeLinOffer == null) dest.writeInt(0) else { dest.writeInt(1); elmeLinOffer.writeToParcel(dest, flags) }
        // When present, the price goes out as flag 1 followed by the long; when absent, only flag
        // 0 is written.
        if (priceMicros == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(priceMicros) }
        dest.writeString(currencyCode)
    }
}
