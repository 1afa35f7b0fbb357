/*
 * Extension functions on BillingManager that turn purchase streams into plan-purchase events, look
 * up the active auto-pay subscription plan with retries, and check subscription support.
 * queryActivePlan gets its purchases from ReplacementStepCoroutine.queryStepThree and throws when
 * the final query result is missing or not OK.
 */
package app.state6

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult

import app.billing3.ActiveElmeLinPlan
import app.retry.RetryPolicy

import kotlinx.coroutines.flow.combine

object ElmeLinCoroutine {
    /**
     * After both streams have emitted once, each new emission pairs their latest values through
     * planPurchased, whose null-or-event result goes to onNewPlanPurchased; collect suspends until
     * the streams complete.
     */
    suspend fun BillingManager.combineStreams() {
        combine(
            purchaseEvents,
            subscriptionPurchases,
            ReplacementPurchaseFlow::planPurchased
        ).collect { onNewPlanPurchased(it) }
    }

    suspend fun BillingManager.queryActivePlan(): ActiveElmeLinPlan? {
        val result = RetryPolicy().retry(
            { with(ReplacementStepCoroutine) { queryStepThree() } },
            { purchasesResult: PurchasesResult? ->
                purchasesResult?.billingResult?.responseCode != BillingClient.BillingResponseCode.OK
            }
        )

        when {
            // A null or non-OK result falls to the else branch and throws; an OK result with no
            // matching purchase returns null.
            result != null && result.billingResult.responseCode == BillingClient.BillingResponseCode.OK -> {
                // Takes the first purchase that is PURCHASED, so pending ones are skipped, and
                // that carries auto-pay details.
                val matchingPlan = result.purchasesList.find { purchase ->
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                        purchase.getAutoPayDetails() != null
                }

                // Falls back to the purchase's products when the auto-pay details list none
                return matchingPlan?.let { purchase ->
                    ActiveElmeLinPlan(
                        productIds = purchase.getAutoPayDetails()?.productIds?.ifEmpty { purchase.products }
                            ?: purchase.products
                    )
                }
            }

            else -> {
                throw IllegalStateException("Failed to query active Auto Top-Up plan: ${result?.billingResult?.responseCode}")
            }
        }
    }

    /**
     * Gives false both when runWhenConnected yields null and when the SUBSCRIPTIONS feature check
     * is not OK.
     */
    suspend fun BillingManager.awaitConnectedPlan(): Boolean = runWhenConnected {
        isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
    }?.responseCode == BillingClient.BillingResponseCode.OK

    suspend fun BillingManager.queryTokenPackages() {
        queryTokenPackageProducts()
    }
}
