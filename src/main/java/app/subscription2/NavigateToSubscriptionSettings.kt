/*
 * Opens the store's subscription management page through a VIEW intent, targeted at one product
 * when productId is set; failures to launch are logged, not thrown.
 */
package app.subscription2

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import java.util.concurrent.CancellationException
import timber.log.Timber

data class NavigateToSubscriptionSettings(
    val productId: String?
): SubscriptionBase() {
    override fun onChanged(navController: NavController) {
        val context = navController.context
        runCatching {
            // For productId "p1" the link ends in ?sku=p1&package= followed by the app's package
            // name; for null it is the plain subscriptions list.
            val link = if (productId == null) {
                "https://play.google.com/store/account/subscriptions"
            } else {
                // The formatted value is not used; the sku-based link below is opened.
                "https://play.google.com/store/account/subscriptions?product=%s&package=%s"
                    .format(productId, context.packageName)
                "https://play.google.com/store/account/subscriptions?sku=${productId}&package=${context.packageName}"
            }
            context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(link)
            })
        }.onFailure {
            // Cancellation is rethrown rather than logged like other failures.
            if (it is CancellationException) throw it
            Timber.d(it)
        }
    }
}
