/*
 * Builds the purchase_revenue analytics event from a purchase's product, base plan, type, local
 * price in micros and currency code. The parameter map is built once, when the event is
 * constructed, and leaves out the base plan, local price and currency when they are null. The
 * companion object holds a fixed price table keyed by product id and base plan id.
 */
package app.analytics.events2

import app.analytics5.PurchaseAction as PurchaseType
import app.billing.state.BillingPeriod
import app.metadata.AnalyticsEvent
import java.math.BigDecimal
import java.math.BigInteger

data class PurchaseRevenueEvent(
    val productId:      String,
    val basePlanId:     String?,
    val quantity:       Int = 1,
    val type:           PurchaseType,
    val usdValue:       Double,
    val localPriceMicros: Long?,
    val currencyCode:   String?,
) : AnalyticsEvent {
    override val eventName: String = "purchase_revenue"

    override val parameters = buildMap {
        put("productId", productId)
        basePlanId?.let { put("basePlanId", it) }
        put("quantity", 1)
        put("type", type.value)

        if(localPriceMicros != null) {
            // Micros to a plain decimal string without trailing zeros
            val localPrice = BigDecimal.valueOf(localPriceMicros * 1, 6)
            put(
                "localPrice",
                (if (localPrice.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else localPrice.stripTrailingZeros())
                    .toPlainString()
            )
        }

        if (currencyCode != null) {
            put("currencyCode", currencyCode)
        }
    }
    
    companion object {
        /**
         * Each key pairs a product id with a base plan id, and token packages use a null base
         * plan. Each value is the listed amount times 100, converted with toInt, except the
         * maestro monthly entry, which is written directly as 7999.
         */
        val priceByPlan = mapOf(
            // Token packages
            ("token_package_5500" to null)  to (9.49 * 100).toInt(),
            ("token_package_35000" to null) to (46.99 * 100).toInt(),
            ("token_package_165000" to null) to (179.99 * 100).toInt(),
            
            ("basic"    to BillingPeriod.MONTHLY.basePlanId)  to (15.99 * 100).toInt(),
            ("basic"    to BillingPeriod.YEARLY.basePlanId)   to (159.99 * 100).toInt(),
            
            // Standard
            ("standard" to BillingPeriod.MONTHLY.basePlanId)  to (39.99 * 100).toInt(),
            ("standard" to BillingPeriod.YEARLY.basePlanId)   to (384.99 * 100).toInt(),
            
            ("maestro" to BillingPeriod.MONTHLY.basePlanId)  to 7999,
            ("maestro" to BillingPeriod.YEARLY.basePlanId)   to (749.99 * 100).toInt(),
        )
    }
}
