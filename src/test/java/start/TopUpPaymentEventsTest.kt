/*
 * Checks the properties the top-up screen's purchase and Auto Top-Up events send: which package
 * flags are set, when the Auto Top-Up threshold is reported, and the event name each stage gives.
 */
// The token packages and the events are internal to the app module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package start

import android.app.Application
import app.billing.topup.PurchaseStage
import app.billing.topup.PurchaseTokenTopUpPaymentEvent
import app.billing.topup.SetupStage
import app.billing.topup.SetupTokenTopUpEvent
import app.billing3.TokenPackage35000
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The property maps of [PurchaseTokenTopUpPaymentEvent] and [SetupTokenTopUpEvent]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class TopUpPaymentEventsTest {

    private val midPackage = TokenPackage35000("token_package_35000", "35,000 tokens", "$50.00", 35000, null, 50_000_000L, "USD")

    @Test
    fun purchaseOfTheMidPackageFlagsOnlyTheFiftyDollarTier() {
        val properties = PurchaseTokenTopUpPaymentEvent(PurchaseStage.Success, midPackage, "Monthly", 10, 20, 30, null).parameters
        assertEquals("$50", properties["topUpType"])
        assertEquals(listOf(0, 1, 0), listOf(properties["topUp\$10Qty"], properties["topUp\$50Qty"], properties["topUp\$200Qty"]))
        assertEquals(35000, properties["topUpTotalTokenAmount"])
    }

    @Test
    fun purchaseWithoutThresholdReportsAutoTopUpOffAndNoThreshold() {
        val properties = PurchaseTokenTopUpPaymentEvent(PurchaseStage.Success, midPackage, "Monthly", 10, 20, 30, null).parameters
        assertEquals(false, properties["elmeLinEnabled"])
        assertFalse(properties.containsKey("elmeLinThreshold"))
    }

    @Test
    fun autoTopUpSetupReportsItsThresholdAndGoogleType() {
        val event = SetupTokenTopUpEvent(SetupStage.Success, midPackage, 500, "Monthly", 10, 20, 30)
        assertEquals("setup_auto_topup_success", event.eventName)
        assertEquals(listOf(true, 500, "GOOGLE"), listOf(event.parameters["elmeLinEnabled"], event.parameters["elmeLinThreshold"], event.parameters["elmeLinType"]))
    }
}
