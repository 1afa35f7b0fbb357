/*
 * Parcelable TopUpGoods entry for one token package; its offer, priceMicros and currencyCode may
 * each be null.
 */
package app.billing3

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class TokenPackage35000(
    override val productId: String,
    override val name: String,
    override val formattedPrice: String,
    override val tokens: Int,
    override val elmeLinOffer: ElmeLinOffer?,
    override val priceMicros: Long?,
    override val currencyCode: String?,
) : TopUpGoods
