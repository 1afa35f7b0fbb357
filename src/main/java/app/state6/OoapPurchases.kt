/*
 * Groups an account's out-of-app purchase lists with a failure flag for each query.
 */
package app.state6

/**
 * Out-of-app purchases the account has, by class.
 */
data class OoapPurchases(
    val subscriptionCandidates: List<Any>,
    val tokenPackages: List<Any>,
    val currentSubscriptionTokens: List<Any>,
    val subscriptionQueryFailed: Boolean,
    val tokenPackageQueryFailed: Boolean,
) {
    /**
     * Only the two candidate lists count; current tokens and failure flags are ignored.
     */
    val hasPendingPurchases: Boolean
        get() = subscriptionCandidates.isNotEmpty() || tokenPackages.isNotEmpty()
}
