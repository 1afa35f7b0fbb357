/*
 * Records a replacement with the new purchase's time, token and account id.
 */
package app.state6

data class NewPlanPurchased(
    val subscriptionReplacement: SubscriptionReplacement,
    val purchaseTimeMillis: Long,
    val newPlanPurchaseToken: String,
    val obfuscatedAccountId: String?
)
