package app.billing.topup

import app.billing.model.ProductInfo
import app.billing.model.TokenPackage165000
import app.billing.model.TokenPackage35000
import app.billing.model.TokenPackage5500
import app.model3.Metadata
import app.scheduler.sizeFor
import app.scheduler.sizeSuffix

data class SetupTokenTopUpEvent(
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

    private val properties: Map<String, Any> = buildMap<String, Any> {
        put("topUpType", selectedPackage.sizeSuffix())
        // "\$" keeps the dollar sign literal in the key. Only one of the three flags can be 1.
        put("topUp\$10Qty", if (selectedPackage is TokenPackage5500) 1 else 0)
        put("topUp\$50Qty", if (selectedPackage is TokenPackage35000) 1 else 0)
        put("topUp\$200Qty", if (selectedPackage is TokenPackage165000) 1 else 0)
        put("topUpTotalTokenAmount", selectedPackage.count)
        put("topUpPriceTotal", selectedPackage.sizeFor())
        put("planFrequency", planFrequency)
        put("currentFastTokenCount", currentFastTokenCount)
        put("currentRolloverTokenCount", currentRolloverTokenCount)
        put("currentPremiumTokenCount", currentPaidTokenCount)
        // The threshold parameter is non-null, so this event always reports auto top-up as
        // enabled.
        put("elmeLinEnabled", true)
        put("elmeLinThreshold", elmeLinThreshold)
        // Fixed value; it does not depend on selectedPackage or any other constructor argument.
        put("elmeLinType", "GOOGLE")
    }

    override fun eventProperties(): Map<String, Any> {
        return properties
    }
}
