/*
 * Describes the analytics event for a tap on token top-up. It has a fixed event name and a
 * property map holding the plan frequency, three token counts and the path.
 */
package app.billing.topup

import app.billing.topup.TopUpAnalyticsEvent as Metadata

data class PurchaseTokenTopUpClickedEvent(
    val planFrequency: String,
    val currentFastTokenCount: Int,
    val currentRolloverTokenCount: Int,
    val currentPaidTokenCount: Int,
    val path: String,
): Metadata {
    override fun eventName(): String {
        return "purchase_token_topup_clicked"
    }

    override val properties: Map<String, Any> = buildMap<String, Any> {
        put("planFrequency", planFrequency)
        put("currentFastTokenCount", currentFastTokenCount)
        put("currentRolloverTokenCount", currentRolloverTokenCount)
        // The paid count is reported under the premium key, not a paid one.
        put("currentPremiumTokenCount", currentPaidTokenCount)
        put("path", path)
    }
    override fun eventProperties(): Map<String, Any> {
        return properties
    }
}
