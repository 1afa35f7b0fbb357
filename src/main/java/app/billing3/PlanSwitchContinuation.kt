/*
 * Runs one billing step when invoked: indexes 0 to 2 go through withBillingClient, 3 fetches
 * subscription products, and any other value refreshes active purchases.
 */
package app.billing3

import app.dispatch.EndpointLambda

// caseIndex picks which billing step this block runs
internal class PlanSwitchContinuation(
    private val subscriptionManager: BillingManager,
    private val caseIndex: Int
) : suspend () -> Any? {
    
    override suspend operator fun invoke(): Any? {
        when (caseIndex) {
            0, 1, 2 -> {
                // The index is shifted by three before it is passed on, so caseIndex 1 sends 4.
                return subscriptionManager.withBillingClient(EndpointLambda(2, null, caseIndex + 3))
            }
            3 -> {
                subscriptionManager.fetchSubscriptionProducts()
                return Unit
            }
            else -> {
                subscriptionManager.refreshActivePurchases()
                return Unit
            }
        }
    }
}
