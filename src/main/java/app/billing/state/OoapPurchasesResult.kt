/*
 * Bundles the subscription and top-up outcomes of a purchase check with a flag that asks for
 * another attempt.
 */
package app.billing.state

data class OoapPurchasesResult(
    val retryOnNextForeground: Boolean,
    val subscription: OoapSubscriptionSummary,
    val topUps: TopUpSummary,
){
    companion object {
        /**
         * Keeps both summaries unchanged and only sets the retry flag to true.
         */
        fun withRetry(previous: OoapPurchasesResult): OoapPurchasesResult {
            return previous.copy(
                subscription = previous.subscription,
                topUps = previous.topUps,
                retryOnNextForeground = true,
            )
        }

    }

}
