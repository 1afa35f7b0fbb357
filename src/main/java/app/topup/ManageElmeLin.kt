/*
 * A navigation action that opens the store's subscription management page through an ACTION_VIEW
 * intent. It points at the specific subscription when productId is known.
 */
package app.topup

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import java.util.concurrent.CancellationException
import timber.log.Timber

data class ManageElmeLin(val productId: String?) : TopUpBase() {
    override fun onChanged(navController: NavController) {
        when (val ctx = navController.context) {
            else -> {
                return try {
                    // Open subscriptions screen in Play Store
                    val url = when (productId) {
                        null -> "https://play.google.com/store/account/subscriptions"
                        else -> {
                            val productId = productId
                            val pack = ctx.packageName
                            "https://play.google.com/store/account/subscriptions?sku=$productId&package=$pack&skuType=autopay"
                        }
                    }
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                    }
                    ctx.startActivity(intent)
                } catch (t: Throwable) {
                    if (t is CancellationException) throw t
                    Timber.d(t)
                }
            }
        }
    }
}
