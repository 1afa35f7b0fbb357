/*
 * Runs one of four suspend bodies against a BillingManager, picked by variant, and returns a value
 * whose type depends on the variant. Variant 0 merges the owner's last subscription purchase with
 * its purchase events and hands each combined snapshot back to the owner. Variant 1 yields an
 * ActiveElmeLinPlan, null, or an exception. Variant 2 yields a Boolean, and every other variant
 * yields Unit.
 */
package app.billing3

import app.billing.model.ActiveElmeLinPlan
import app.generation4.GenerationStateReducer
import app.home2.OutputType
import app.retry.RetryRunner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.combine
import org.json.JSONObject

/**
 * Suspend bodies run for a [BillingManager], picked by [variant]: 0 follows the subscription
 * purchase flows, 1 queries the active Auto Top-Up plan, 2 checks a billing client call,
 * anything else fetches the token-package products.
 */
internal class PlanQueryCoroutine(
    private val owner: BillingManager,
    private val variant: Int,
) {

    suspend fun run(): Any? {
        return when (variant) {
            0 -> {
                // combine emits only after both flows have produced a value, and then again
                // whenever either one changes, pairing the newest value of each.
                owner.lastSubscriptionPurchase.combine(
                    owner.subscriptionPurchaseEvents,
                ) { last, events ->
                    BillingManager.SubscriptionPurchaseSnapshot(last, events)
                }.collect { snapshot ->
                    owner.onSubscriptionPurchasesUpdated(snapshot)
                }
                // Reached only after collection completes; the caller gets Unit.
                Unit
            }
            1 -> {
                val result = RetryRunner(2).run(ActionResult(owner, null, 0), GenerationStateReducer(25))
                val response = result?.response
                if (result != null && response != null &&
                        response.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Only the first purchased purchase whose JSON carries an autoPayDetails
                    // object is used; any others are ignored.
                    val purchase =
                            result.purchases.firstOrNull { purchase ->
                                purchase.purchaseState ==
                                        Purchase.PurchaseState.PURCHASED &&
                                        JSONObject(purchase.originalJson).optJSONObject(
                                                "autoPayDetails"
                                        ) != null
                            }
                    // An OK response with no matching purchase returns null rather than throwing.
                    return purchase?.let {
                        val autoPayDetails =
                                JSONObject(it.originalJson).optJSONObject("autoPayDetails")
                        val productIds: List<String> =
                                if (autoPayDetails != null) {
                                    val ids = ArrayList<String>()
                                    // Given {"productIds":["a","b"]} this yields [a, b]. Given {},
                                    // or productIds that is not an array, it yields [], and the
                                    // plan then takes the purchase's own products.
                                    if (autoPayDetails.has("productIds")) {
                                        val array = autoPayDetails.optJSONArray("productIds")
                                        if (array != null) {
                                            for (index in 0 until array.length()) {
                                                ids.add(array.optString(index))
                                            }
                                        }
                                    }
                                    ids
                                } else {
                                    emptyList()
                                }
                        // Without product ids in the auto-pay details, fall back to the purchase's products.
                        ActiveElmeLinPlan(
                                productIds = if (productIds.isEmpty()) it.products else productIds
                        )
                    }
                }
                // Reached only when the result or its response is null, or the code is not OK, so
                // the message can end in "null".
                throw IllegalStateException("Failed to query active Auto Top-Up plan: " + result?.response?.responseCode)
            }
            2 -> {
                val result = owner.withBillingClient(
                    callback = OutputType(2, null, 26),
                )
                // A null result counts as failure, the same as a non-OK code.
                result != null && result.responseCode == BillingClient.BillingResponseCode.OK
            }
            else -> {
                owner.fetchTokenPackageProducts()
                Unit
            }
        }
    }
}
