/*
 * Calls client.trackMetric with the key "purchase_revenue", the given LDValue and the revenue fixed at
 * construction.
 */
package analytics

import app.analytics.events2.PurchaseRevenueEvent
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient as g0_2

class PurchaseRevenueSender(event: PurchaseRevenueEvent, private val revenue: Double) :
    Function2<g0_2, LDValue, Unit> {
    override fun invoke(client: g0_2, ldValue: LDValue) {
        client.trackMetric("purchase_revenue", ldValue, revenue)
    }
}
