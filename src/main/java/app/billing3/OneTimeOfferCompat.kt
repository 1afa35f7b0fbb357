/*
 * The members of Play's one-time offers that the billing manager reads, as Play Billing 7.1.1
 * (the version the app is built with) gives them. 7.1.1 has one one-time offer per product and
 * no auto top-up offer with recurring phases, so the offer list and the auto top-up members are
 * empty: the manager then falls back to the single offer as the base price, as it says.
 */
package app.billing3

import com.android.billingclient.api.ProductDetails

/** The product's list of one-time offers: none in 7.1.1, which has only the single offer. */
internal val ProductDetails.oneTimePurchaseOfferDetailsList: List<ProductDetails.OneTimePurchaseOfferDetails>?
    get() = null

/** What marks a one-time offer (or the missing single offer) as the auto top-up offer: never set in 7.1.1. */
internal val ProductDetails.OneTimePurchaseOfferDetails?.e: String?
    get() = null

/** The recurring pricing phases of an auto top-up offer: none in 7.1.1. */
internal val ProductDetails.OneTimePurchaseOfferDetails?.f: ProductDetails.PricingPhases?
    get() = null

/** The phases of a pricing schedule. */
internal val ProductDetails.PricingPhases.b: List<ProductDetails.PricingPhase>
    get() = pricingPhaseList

/** How a pricing phase recurs (a ProductDetails.RecurrenceMode value). */
internal val ProductDetails.PricingPhase.d: Int
    get() = recurrenceMode

/** The pricing phase's price, formatted for display. */
internal val ProductDetails.PricingPhase.a: String
    get() = formattedPrice
