package app.billing3

/**
 * A purchased new plan and the subscription it replaces.
 */
internal data class NewPlanPurchased(
        val subscriptionReplacement: SubscriptionReplacement,
        val purchaseTimeMillis: Long,
        val newPlanPurchaseToken: String,
        val obfuscatedAccountId: String?,
)
