package app.billing3

import kotlinx.parcelize.Parcelize

/**
 * Parcelized, so elmeLinOffer must also be Parcelable; priceMicros and currencyCode may be null.
 */
@Parcelize
internal data class TokenPackage165000(
    override val productId: String,
    override val name: String,
    override val formattedPrice: String,
    override val tokens: Int,
    override val elmeLinOffer: ElmeLinOffer?,
    override val priceMicros: Long?,
    override val currencyCode: String?,
) : TopUpGoods
