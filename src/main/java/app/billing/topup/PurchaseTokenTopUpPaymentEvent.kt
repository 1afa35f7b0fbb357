// The token packages are internal to the app module; the tree check compiles this file apart.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.billing.topup

import app.billing3.TopUpGoods as ProductInfo
import app.billing3.TokenPackage165000
import app.billing3.TokenPackage35000
import app.billing3.TokenPackage5500
import app.billing.topup.TopUpAnalyticsEvent as Metadata
import app.billing.topup.sizeFor
import app.billing.topup.sizeSuffix

/**
 * Analytics event for one stage of a top-up purchase; the stage supplies the event name and the
 * selected package fills the top-up keys.
 */
internal data class PurchaseTokenTopUpPaymentEvent(
    val purchaseStage: PurchaseStage,
    val selectedPackage: ProductInfo,
    val planFrequency: String,
    val currentFastTokenCount: Int,
    val currentRolloverTokenCount: Int,
    val currentPaidTokenCount: Int,
    val elmeLinThreshold: Int?,
): Metadata {
    override fun eventName(): String {
        return purchaseStage.value
    }

    /**
     * Built once when the object is made, so the map reflects the constructor values and
     * eventProperties returns this same map on each call.
     */
    override val properties: Map<String, Any> = buildMap<String, Any> {
        put("topUpType", selectedPackage.sizeSuffix())
        // The escaped dollar yields a literal key such as topUp$10Qty; each flag is 1 only when
        // the package is that class, so at most one flag is 1 and any other package type gives all
        // three 0.
        put("topUp\$10Qty", if (selectedPackage is TokenPackage5500) 1 else 0)
        put("topUp\$50Qty", if (selectedPackage is TokenPackage35000) 1 else 0)
        put("topUp\$200Qty", if (selectedPackage is TokenPackage165000) 1 else 0)
        put("topUpTotalTokenAmount", selectedPackage.count)
        put("topUpPriceTotal", selectedPackage.sizeFor())
        put("planFrequency", planFrequency)
        put("currentFastTokenCount", currentFastTokenCount)
        put("currentRolloverTokenCount", currentRolloverTokenCount)
        // The paid count goes out under the premium key.
        put("currentPremiumTokenCount", currentPaidTokenCount)
        // When the threshold is null, elmeLinEnabled is false and the elmeLinThreshold key is
        // left out of the map entirely.
        put("elmeLinEnabled", elmeLinThreshold != null)
        if (elmeLinThreshold != null) {
            put("elmeLinThreshold", elmeLinThreshold)
        }
    }

    override fun eventProperties(): Map<String, Any> {
        return properties
    }
}
