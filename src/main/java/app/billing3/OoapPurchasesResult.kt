package app.billing3

/**
 * Outcome of an OOAP purchase check: the subscription summary and the top-up summary.
 */
internal data class OoapPurchasesResult(
    val retryOnNextForeground: Boolean,
    val subscription: OoapSubscriptionSummary,
    val topUps: TopUpSummary,
) {
    companion object {
        /**
         * Copies both summaries unchanged and sets retryOnNextForeground to true, even when it
         * already was.
         */
        fun withRetryOnNextForeground(purchases: OoapPurchasesResult): OoapPurchasesResult =
            OoapPurchasesResult(
                subscription = purchases.subscription,
                topUps = purchases.topUps,
                retryOnNextForeground = true,
            )
    }
}
