package app.billing3

import com.android.billingclient.api.Purchase

/**
 * Out-of-app purchases found by a reconciliation pass.
 */
data class OoapPurchases(
        val subscriptionCandidates: List<Purchase>,
        val tokenPackages: List<Purchase>,
        val currentSubscriptionTokens: List<String>,
        /** True when the subscription query failed. */
        val subscriptionQueryFailed: Boolean,
        /** True when the token-package query failed. */
        val tokenPackageQueryFailed: Boolean
) {
  /** Whether any subscription candidate or token package was found. */
  val hasPurchases: Boolean
    get() = subscriptionCandidates.isNotEmpty() || tokenPackages.isNotEmpty()
}
