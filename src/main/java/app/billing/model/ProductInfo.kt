/*
 * A token package the store sells for a top-up: its store product id, name and formatted price,
 * the tokens it adds, and the Auto Top-Up offer when the store has one. The three packages are the
 * only kinds, so code can branch on them exhaustively.
 */
package app.billing.model

import android.os.Parcelable

/**
 * One top-up token package (5,500, 35,000 or 165,000 tokens).
 */
sealed interface ProductInfo : Parcelable {
    /** The store's product id, e.g. token_package_5500. */
    val productId: String

    /** The product's name as the store gives it. */
    val name: String

    /** The one-off price, formatted by the store. */
    val formattedPrice: String

    /** The tokens the package adds. */
    val tokens: Int

    /** The Auto Top-Up offer, or null when the store has none for this package. */
    val elmeLinOffer: ElmeLinOffer?

    /** The tokens the package adds, under the name the top-up events and the package ordering read. */
    val count: Int get() = tokens
}
