package app.billing.topup

import app.billing.model.ProductInfo
import app.billing.model.TokenPackage165000
import app.billing.model.TokenPackage35000
import app.billing.model.TokenPackage5500
import app.model3.Metadata
import app.scheduler.sizeFor
import app.scheduler.sizeSuffix

data class PurchaseTokenTopUpPaymentEvent(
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

    private val properties: Map<String, Any> = buildMap<String, Any> {
        put("topUpType", selectedPackage.sizeSuffix())
        // The backslash keeps "$10" as literal key text rather than a string template. At most one
        // Qty flag is 1; other package types give all zeros.
        put("topUp\$10Qty", if (selectedPackage is TokenPackage5500) 1 else 0)
        put("topUp\$50Qty", if (selectedPackage is TokenPackage35000) 1 else 0)
        put("topUp\$200Qty", if (selectedPackage is TokenPackage165000) 1 else 0)
        // Token count comes from the package itself, not from the current balances.
        put("topUpTotalTokenAmount", selectedPackage.count)
        put("topUpPriceTotal", selectedPackage.sizeFor())
        put("planFrequency", planFrequency)
        put("currentFastTokenCount", currentFastTokenCount)
        put("currentRolloverTokenCount", currentRolloverTokenCount)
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
