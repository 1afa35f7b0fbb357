/*
 * Parcelable TopUpGoods token package; its nullable fields are the offer, priceMicros and
 * currencyCode.
 */
package app.billing3

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class TokenPackage5500(
    override val productId: String,
    override val name: String,
    override val formattedPrice: String,
    override val tokens: Int,
    override val elmeLinOffer: ElmeLinOffer?,
    override val priceMicros: Long?,
    override val currencyCode: String?,
) : TopUpGoods
