/*
 * Builds a one-product ecommerce event: the constructor wraps the product fields in a single
 * EcommerceProduct with quantity 1 and passes the price to EcommerceEvent as the total value. It
 * fixes the event name and keeps an optional list of product classifications, which is trimmed and
 * checked when the event is constructed.
 */
package com.braze.models.recommended.ecommerce

import com.braze.models.outgoing.BrazeProperties

/**
 * Event for tracking when a user views a product.
 */
public class ProductViewedEvent(
    productId: String,
    productName: String,
    category: String,
    price: Double,
    currency: String,
    orderId: String,
    imageUrl: String? = null,
    productUrl: String? = null,
    properties: BrazeProperties? = null,
    type: List<String>? = null,
) : EcommerceEvent(
    currency = currency,
    orderId = orderId,
    totalValue = price,
    products = listOf(
        EcommerceProduct(
            productId = productId,
            productName = productName,
            category = category,
            price = price,
            quantity = 1,
            productImageUrl = imageUrl,
            productUrl = productUrl,
            properties = properties,
        ),
    ),
) {
    override val eventName: String = "ecommerce.product_viewed"

    /**
     * @return the product classifications
     */
    public val type: List<String>? = run {
        // Checks run on the trimmed text, so " a " becomes "a". A blank entry, an entry over 255
        // characters or one starting with "$" throws IllegalArgumentException naming its index. An
        // empty list becomes null.
        type?.mapIndexed { i, it ->
            val trimmed = it.trim()
            require(trimmed.isNotBlank()) { "type[$i] must be non-blank." }
            require(trimmed.length <= 255) { "type[$i] must be at most 255 characters." }
            require(!trimmed.startsWith("$")) { "type[$i] must not start with '$'." }
            trimmed
        }?.takeUnless { it.isEmpty() }
    }
}
