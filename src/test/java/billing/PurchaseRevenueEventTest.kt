/*
 * Checks the parameters of the purchase_revenue analytics event: the local price is sent as a
 * plain decimal without trailing zeros, and a missing base plan, price or currency is left out.
 */
package billing

import android.app.Application
import app.analytics.events2.PurchaseRevenueEvent
import app.analytics5.PurchaseAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The parameter map of [PurchaseRevenueEvent]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PurchaseRevenueEventTest {

    @Test
    fun localPriceIsAPlainDecimalWithoutTrailingZeros() {
        val event = PurchaseRevenueEvent(
            productId = "basic", basePlanId = "monthly", type = PurchaseAction.NEW_SUBSCRIPTION,
            usdValue = 15.99, localPriceMicros = 12_340_000L, currencyCode = "EUR",
        )
        assertEquals("12.34", event.parameters["localPrice"])
        assertEquals("new_subscription", event.parameters["type"])
    }

    @Test
    fun missingOptionalValuesAreLeftOut() {
        val event = PurchaseRevenueEvent(
            productId = "token_package_5500", basePlanId = null, type = PurchaseAction.TOP_UP,
            usdValue = 9.49, localPriceMicros = null, currencyCode = null,
        )
        assertFalse(event.parameters.containsKey("basePlanId"))
        assertFalse(event.parameters.containsKey("localPrice"))
        assertFalse(event.parameters.containsKey("currencyCode"))
    }
}
