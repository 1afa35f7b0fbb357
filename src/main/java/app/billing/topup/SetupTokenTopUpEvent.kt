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
 * Analytics event for one stage of setting up top-up; unlike the purchase event its threshold is
 * required, so the threshold feature is always reported as on.
 */
internal data class SetupTokenTopUpEvent(
    val setupStage: SetupStage,
    val selectedPackage: ProductInfo,
    val elmeLinThreshold: Int,
    val planFrequency: String,
    val currentFastTokenCount: Int,
    val currentRolloverTokenCount: Int,
    val currentPaidTokenCount: Int,
): Metadata {
    override fun eventName(): String {
        return setupStage.value
    }

    /**
     * Computed once at construction, using the same size and price helpers and the same quantity
     * flags as the purchase event.
     */
    override val properties: Map<String, Any> = buildMap<String, Any> {
        put("topUpType", selectedPackage.sizeSuffix())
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
        // Both threshold keys are always present here, since the threshold cannot be null, and the
        // type key is the fixed string GOOGLE on every event.
        put("elmeLinEnabled", true)
        put("elmeLinThreshold", elmeLinThreshold)
        put("elmeLinType", "GOOGLE")
    }

    override fun eventProperties(): Map<String, Any> {
        return properties
    }
}
