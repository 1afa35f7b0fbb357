/*
 * Builds the purchase_revenue analytics event for a paid plan or token package: its US dollar
 * value comes from the event's table of list prices, keyed by product id and base plan id, and
 * the local price and currency are the ones Play charged. A product missing from the table gives
 * no event, so no revenue is reported for it.
 */
package app.analytics.revenue

import app.analytics.events2.PurchaseRevenueEvent
import app.analytics5.PurchaseAction
import timber.log.Timber

/**
 * The revenue event of one purchase, or null when [productId] with [basePlanId] has no list price
 * (token packages use a null [basePlanId]).
 *
 * @param localPriceMicros the price Play charged, in millionths of [currencyCode].
 */
fun createPurchaseRevenueEvent(
    productId: String,
    basePlanId: String?,
    type: PurchaseAction,
    localPriceMicros: Long?,
    currencyCode: String?,
): PurchaseRevenueEvent? {
    val priceCents = PurchaseRevenueEvent.priceByPlan[productId to basePlanId]
    if (priceCents == null) {
        Timber.i("No USD list price for $productId:$basePlanId, so purchase_revenue is not sent")
        return null
    }
    // The table holds cents: a list price of 1599 is sent as 15.99.
    return PurchaseRevenueEvent(
        productId = productId,
        basePlanId = basePlanId,
        type = type,
        usdValue = priceCents / 100.0,
        localPriceMicros = localPriceMicros,
        currencyCode = currencyCode,
    )
}
