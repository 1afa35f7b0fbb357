/*
 * Extension functions on BillingManager that run billing work through runWhenConnected or hand off
 * directly to BillingManager's own queries and refresh.
 */
package app.state6

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

object ReplacementStepCoroutine {
    /**
     * Queries only subscription (SUBS) purchases; queryActivePlan retries this call until the
     * response is OK.
     */
    suspend fun BillingManager.queryStepThree(): PurchasesResult? = runWhenConnected {
        it.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
    }

    suspend fun BillingManager.queryStepFour(): Result<Unit>? = runWhenConnected {
        disbursePendingRewards()
    }

    suspend fun BillingManager.queryStepFive(): Result<PendingRewards>? = runWhenConnected {
        fetchPendingRewards()
    }

    suspend fun BillingManager.querySubscriptions() {
        querySubscriptionProducts()
    }

    suspend fun BillingManager.refreshStep() {
        refreshPurchases()
    }
}
