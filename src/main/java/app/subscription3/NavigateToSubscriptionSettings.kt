/*
 * Plan action that opens the Play Store subscriptions page through a VIEW intent.
 */
package app.subscription3

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import timber.log.Timber
import java.util.concurrent.CancellationException

internal data class NavigateToSubscriptionSettings(val productId: String?) : BasePlanState() {
    override fun accept(navController: NavController) {
        val context = navController.context
        try {
            // A null productId opens the general subscriptions list; otherwise the product id and
            // this app's package name are added as query parameters.
            val url = if (productId == null) {
                "https://play.google.com/store/account/subscriptions"
            } else {
                String.format(
                    "https://play.google.com/store/account/subscriptions?product=%s&package=%s",
                    productId,
                    context.packageName,
                )
                "https://play.google.com/store/account/subscriptions?sku=$productId&package=${context.packageName}"
            }
            context.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine still stops.
            throw e
        } catch (e: Throwable) {
            // Any other failure, such as no app able to handle the intent, is only logged, and the
            // action then does nothing.
            Timber.d(e)
        }
    }
}
