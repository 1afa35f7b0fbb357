/*
 * What an out-of-app purchase (OOAP) reconcile pass reaches outside itself: Play's purchases, the
 * signed-in user's entitlement, the backend's OOAP mutation and the confirmation a subscription
 * result shows.
 */
package app.billing

import app.billing3.BillingRepository
import app.billing.state.ExistingSubscriptionRefunded
import app.billing.state.OoapPurchasesResult
import app.billing.state.OoapSubscriptionSummary
import app.billing.state.ParcelItem
import app.billing.state.SignInToApplyPurchases
import app.billing.state.SignInToApplySubscription
import app.billing.state.SubscriptionApplied
import app.billing.state.TopUpStatus
import app.billing2.UserDetails
import app.billing3.OoapPurchases
import app.purchase.GoogleOoapPurchaseMapper
import app.purchase.GraphqlClientHolder
import app.purchase.processOoapPurchases
import app.user.UserRepository
import ai.leonardo.core.data.graphql.Android_ProcessGoogleOoapPurchasesMutation
import graphql.client.GraphQlService
import timber.log.Timber

/**
 * The submitter a reconcile pass runs over: [billing] gives Play's purchases, [users] the user's
 * details, and [graphQl] carries the OOAP mutation to the backend.
 */
class PurchaseSyncHelper(
    val billing: BillingRepository,
    private val graphQl: GraphQlService,
    private val users: UserRepository,
) {
    /** Loads the user's details again and returns them; null when they could not be loaded. */
    suspend fun fetchEntitlement(): UserDetails? {
        runCatching { users.reloadUserDetails() }.onFailure { Timber.tag("OOAP").w(it, "entitlement fetch failed") }
        return users.userState.value
    }

    /**
     * Sends [snapshot]'s purchase tokens and held subscription tokens to the backend while
     * [isPassCurrent] holds; null when the pass is stale or the call failed.
     */
    suspend fun reconcileTopUps(snapshot: OoapPurchases, isPassCurrent: () -> Boolean): OoapPurchasesResult? {
        if (!isPassCurrent()) return null
        val result = processOoapPurchases(
            ArrayList(snapshot.subscriptionCandidates.map { it.purchaseToken }),
            ArrayList(snapshot.tokenPackages.map { it.purchaseToken }),
            GraphqlClientHolder(graphQl),
            snapshot.currentSubscriptionTokens,
        ) as Result<*>
        val data = result.onFailure { Timber.tag("OOAP").w(it, "OOAP submission failed") }.getOrNull()
        val reply = (data as? Android_ProcessGoogleOoapPurchasesMutation.Data)?.processGoogleOoapPurchases ?: return null
        return GoogleOoapPurchaseMapper.toPurchaseState(reply)
    }

    /** The confirmation a subscription result shows: an applied plan or a refund; none otherwise. */
    fun mapSubscriptionResult(summary: OoapSubscriptionSummary): ParcelItem? = when (summary.result) {
        TopUpStatus.ACTIVATED -> SubscriptionApplied(summary.plan, summary.refundedCount)
        TopUpStatus.REFUNDED -> ExistingSubscriptionRefunded(summary.refundedCount)
        else -> null
    }

    /** For a signed-out user: the sign-in prompt that Play's unapplied purchases call for, if any. */
    suspend fun hasPendingOutOfAppPurchases(): ParcelItem? {
        val snapshot = billing.buildSnapshot()
        return when {
            snapshot.subscriptionCandidates.isNotEmpty() -> SignInToApplySubscription(null)
            snapshot.tokenPackages.isNotEmpty() -> SignInToApplyPurchases
            else -> null
        }
    }
}
