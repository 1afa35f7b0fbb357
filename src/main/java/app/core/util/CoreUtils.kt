package app.core.util

import com.android.billingclient.api.Purchase

abstract class CoreUtils {
    companion object {

        @JvmStatic
        fun hasNoPurchaseToken(purchase: Purchase): Boolean {
            val token = purchase.accountIdentifiers?.obfuscatedAccountId
            return token == null || token.isEmpty()
        }


        @JvmStatic
        fun describePurchase(purchase: Purchase): String {
            // take(8) keeps at most eight characters, so shorter tokens appear whole.
            val token = purchase.purchaseToken.take(8)
            val products = purchase.products
            val state = purchase.purchaseState
            val acknowledged = purchase.isAcknowledged
            val autoRenewing = purchase.isAutoRenewing
            val accountId = purchase.accountIdentifiers?.obfuscatedAccountId
            // Only presence and length are reported, e.g. a 12-character ID shows as present(12
            // chars).
            val accountIdState = if (accountId == null) {
                "null"
            } else if (accountId == "") {
                "empty"
            } else {
                "present(${accountId.length} chars)"
            }
            val outOfApp = hasNoPurchaseToken(purchase)
            return "token=$token products=$products state=$state acknowledged=$acknowledged" +
                    " autoRenewing=$autoRenewing obfuscatedAccountId=$accountIdState outOfApp=$outOfApp"
        }



    }
}
