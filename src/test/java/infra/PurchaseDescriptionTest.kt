/*
 * Checks the purchase helpers the billing manager logs and reconciles with: a purchase without an
 * obfuscated account id was made outside the app, and the description never shows the id itself.
 */
package infra

import android.app.Application
import app.core.util.CoreUtils
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of [CoreUtils.hasNoPurchaseToken] and [CoreUtils.describePurchase]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PurchaseDescriptionTest {

    private fun purchase(accountId: String?): Purchase {
        val account = if (accountId != null) ""","obfuscatedAccountId":"$accountId"""" else ""
        return Purchase(
            """{"orderId":"o1","packageName":"p","productId":"sku","purchaseTime":1,"purchaseState":0,""" +
                """"purchaseToken":"abcdefghijklmnop","acknowledged":true,"autoRenewing":false$account}""",
            "signature",
        )
    }

    @Test
    fun purchaseWithoutAccountIdCountsAsOutOfApp() {
        assertTrue(CoreUtils.hasNoPurchaseToken(purchase(null)))
        assertFalse(CoreUtils.hasNoPurchaseToken(purchase("user-1")))
    }

    @Test
    fun descriptionShortensTokenAndHidesAccountId() {
        val text = CoreUtils.describePurchase(purchase("user-1"))
        assertTrue(text, text.startsWith("token=abcdefgh "))
        assertTrue(text, text.contains("obfuscatedAccountId=present(6 chars)"))
        assertFalse(text, text.contains("user-1"))
    }
}
