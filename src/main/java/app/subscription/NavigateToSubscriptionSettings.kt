/*
 * Side effect that opens the Play Store subscription management page in a view intent, started
 * from the NavController's context. When productId is given, the page is narrowed to that product
 * and this app's package; any launch failure is logged and not propagated.
 */
package app.subscription

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import java.util.concurrent.CancellationException
import timber.log.Timber

internal data class NavigateToSubscriptionSettings(val productId: String?) : FieldSideEffects() {
    override fun onEvent(navController: NavController) {
        val context = navController.context
        runCatching {
            // A null productId yields the general subscriptions page; otherwise the product id and
            // context.packageName are appended as query parameters.
            val uri = if (productId == null)
                "https://play.google.com/store/account/subscriptions"
            else {
                "https://play.google.com/store/account/subscriptions?product=%s&package=%s"
                    .format(productId, context.packageName)
                "https://play.google.com/store/account/subscriptions?sku=$productId" +
                        "&package=${context.packageName}"
            }

            context.startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(uri)
                }
            )
        }.onFailure {
            // Cancellation is rethrown so that runCatching does not swallow it; every other
            // failure only reaches a debug log.
            if (it is CancellationException) throw it
            Timber.d(it)
        }
    }
}
