/*
 * A stand-in for Play's billing service (the Play Store's "InAppBillingService"), which the served
 * Play Billing library (7.1.1) binds to: it answers the service's binder protocol for a user who
 * pays for nothing new. Billing is supported, the products on sale and the purchases held are the
 * ones a test gives (none held by default), the purchase history is empty, and a purchase is left
 * unpaid (the user cancels it); any other call answers "billing unavailable". Tests install it before the billing client
 * connects.
 */
package billing

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The billing service's binder; [products] are the product details (Play's JSON) on sale, by product
 * type, and [owned] the purchases (Play's JSON) the user holds, by product type.
 */
class PlayBillingService(
    private val products: Map<String, List<String>>,
    private val owned: Map<String, List<String>> = emptyMap(),
) : Binder() {

    /** The product IDs each product-details request asked for, in order. */
    val requestedProducts = mutableListOf<List<String>>()

    /** The product ID of each purchase asked for, in order. */
    val purchaseRequests = mutableListOf<String>()

    /** The extra parameters of each purchase asked for (a plan change names the held purchase's token there). */
    val purchaseExtras = mutableListOf<Bundle>()

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code == INTERFACE_TRANSACTION) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        reply ?: return true
        when (code) {
            // isBillingSupported(apiVersion, packageName, type) and its form with extra parameters.
            IS_BILLING_SUPPORTED, IS_BILLING_SUPPORTED_EXTRA_PARAMS -> {
                reply.writeNoException()
                reply.writeInt(OK)
            }
            // getSkuDetailsExtraParams(apiVersion, packageName, type, skusBundle, extraParams).
            GET_SKU_DETAILS_EXTRA_PARAMS -> {
                data.readInt()
                data.readString()
                val type = data.readString()
                val asked = readBundle(data)?.getStringArrayList("ITEM_ID_LIST").orEmpty()
                requestedProducts += asked
                val details = products[type].orEmpty().filter { json -> asked.any { "\"productId\":\"$it\"" in json } }
                writeBundle(reply, Bundle().apply {
                    putInt("RESPONSE_CODE", OK)
                    putStringArrayList("DETAILS_LIST", ArrayList(details))
                })
            }
            // getBuyIntentExtraParams(apiVersion, packageName, productId, type, payload, extraParams):
            // the user leaves the purchase unpaid.
            GET_BUY_INTENT_EXTRA_PARAMS -> {
                data.readInt()
                data.readString()
                purchaseRequests += data.readString().orEmpty()
                data.readString()
                data.readString()
                purchaseExtras += readBundle(data) ?: Bundle()
                writeBundle(reply, Bundle().apply { putInt("RESPONSE_CODE", USER_CANCELED) })
            }
            // getPurchasesExtraParams(apiVersion, packageName, type, ...): the purchases held of that type.
            GET_PURCHASES_EXTRA_PARAMS -> {
                data.readInt()
                data.readString()
                val held = owned[data.readString()].orEmpty()
                writeBundle(reply, Bundle().apply {
                    putInt("RESPONSE_CODE", OK)
                    putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(held.map { JSONObject(it).getString("productId") }))
                    putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(held))
                    putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(held.map { "" }))
                })
            }
            // getPurchaseHistory: nothing was ever bought.
            GET_PURCHASE_HISTORY -> writeBundle(reply, Bundle().apply {
                putInt("RESPONSE_CODE", OK)
                putStringArrayList("INAPP_PURCHASE_ITEM_LIST", arrayListOf())
                putStringArrayList("INAPP_PURCHASE_DATA_LIST", arrayListOf())
                putStringArrayList("INAPP_DATA_SIGNATURE_LIST", arrayListOf())
            })
            else -> writeBundle(reply, Bundle().apply { putInt("RESPONSE_CODE", BILLING_UNAVAILABLE) })
        }
        return true
    }

    private fun readBundle(data: Parcel): Bundle? =
        if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null

    private fun writeBundle(reply: Parcel, bundle: Bundle) {
        reply.writeNoException()
        reply.writeInt(1)
        bundle.writeToParcel(reply, 0)
    }

    companion object {
        private const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
        private const val IS_BILLING_SUPPORTED = 1
        private const val GET_BUY_INTENT_EXTRA_PARAMS = 8
        private const val GET_PURCHASE_HISTORY = 9
        private const val IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10
        private const val GET_PURCHASES_EXTRA_PARAMS = 11
        private const val GET_SKU_DETAILS_EXTRA_PARAMS = 901
        private const val OK = 0
        private const val USER_CANCELED = 1
        private const val BILLING_UNAVAILABLE = 3

        /** Registers [service] as the Play Store's billing service of the test's application. */
        fun install(service: PlayBillingService): PlayBillingService {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending")
            val component = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
            val resolve = ResolveInfo().apply {
                serviceInfo = ServiceInfo().apply { packageName = component.packageName; name = component.className }
            }
            shadowOf(app.packageManager).addResolveInfoForIntent(intent, resolve)
            shadowOf(app).setComponentNameAndServiceForBindService(component, service)
            return service
        }

        /** Play's details of a one-time product (a token package) priced [micros] in US dollars. */
        fun oneTimeProduct(id: String, name: String, micros: Long, price: String) =
            """{"productId":"$id","type":"inapp","title":"$name","name":"$name","description":"$name",""" +
                """"skuDetailsToken":"token-$id","oneTimePurchaseOfferDetails":{"priceAmountMicros":$micros,""" +
                """"priceCurrencyCode":"USD","formattedPrice":"$price"}}"""
    }
}
