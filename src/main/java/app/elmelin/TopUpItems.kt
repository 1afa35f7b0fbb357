/*
 * Turns the token packages the billing repository loaded from Play into the rows the top-up
 * screen lists, as the other version's product mapping (kind 1 of
 * app.dimensions2.ModelUpdateFunction) turns its product items into top-up items.
 */
// The token packages are internal to the app module; the tree check compiles this file apart.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.elmelin

import app.billing3.TopUpGoods

/**
 * The top-up rows for the billing repository's token packages (its product list is typed as Any;
 * anything but a token package is skipped), smallest package first. A package with an auto
 * top-up offer supports auto top-up and shows that offer's recurring price.
 */
internal fun List<Any>.toTopUpItems(): List<TopUpItem> =
    filterIsInstance<TopUpGoods>()
        .sortedBy { it.tokens }
        .map { product ->
            val offer = product.elmeLinOffer
            TopUpItem(
                id = product.productId,
                tokenName = product.name,
                cost = product.formattedPrice,
                supportsElmeLin = offer != null,
                elmeLinCost = offer?.recurringFormattedPrice,
            )
        }
