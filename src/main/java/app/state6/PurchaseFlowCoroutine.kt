package app.state6

import android.app.Activity

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult

/** Launches the billing flow for the given parameters once the billing client is connected. */
object PurchaseFlowCoroutine {
    /**
     * Same body as launchFlowOne. Callers handle a null result as well as a non-OK BillingResult.
     */
    suspend fun BillingManager.launchFlowZero(
        activity: Activity,
        flowParams: BillingFlowParams,
    ): BillingResult? = runWhenConnected {
        it.launchBillingFlow(activity, flowParams)
    }

    suspend fun BillingManager.launchFlowOne(
        activity: Activity,
        flowParams: BillingFlowParams,
    ): BillingResult? = runWhenConnected {
        it.launchBillingFlow(activity, flowParams)
    }
}
