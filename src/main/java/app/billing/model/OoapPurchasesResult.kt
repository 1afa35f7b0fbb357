/*
 * Bundles the subscription and top-up summaries with a flag to retry on the next foreground.
 */
package app.billing.model

data class OoapPurchasesResult(
    val retryOnNextForeground: Boolean,
    val subscription: OoapSubscriptionSummary,
    val topUps: TopUpSummary
)
