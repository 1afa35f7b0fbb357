/*
 * What a token package on sale holds: the Play product, its shown price and the tokens it gives.
 * The three token packages (5,500, 35,000 and 165,000 tokens) implement it.
 */
package app.billing3

import android.os.Parcelable

/**
 * A token package the billing repository maps from a Play product: its [productId] and [name],
 * the [formattedPrice] of its base offer, the number of [tokens], the auto top-up offer
 * ([elmeLinOffer], null when the product has none) and the base price in micros with its currency.
 */
internal interface TopUpGoods : Parcelable {
    val productId: String
    val name: String
    val formattedPrice: String
    val tokens: Int
    val elmeLinOffer: ElmeLinOffer?
    val priceMicros: Long?
    val currencyCode: String?
}
