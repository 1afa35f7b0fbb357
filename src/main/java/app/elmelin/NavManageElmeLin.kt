/*
 * Opens the store's subscription management page through an ACTION_VIEW intent, narrowed to one
 * product when an id is given.
 */
package app.elmelin

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import java.util.concurrent.CancellationException
import timber.log.Timber

internal data class NavManageElmeLin(val productId: String?) : TopUpBase() {
  override fun onEvent(navController: NavController) {
    val ctx = navController.context
    try {
      // A null productId opens the general page; otherwise the query names the product and this
      // package.
      val url =
        if (productId == null) "https://play.google.com/store/account/subscriptions"
        else
          "https://play.google.com/store/account/subscriptions" +
            "?sku=$productId&package=${ctx.packageName}&skuType=autopay"
      ctx.startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
    } catch (t: Throwable) {
      // Cancellation is rethrown; other failures are only logged.
      if (t is CancellationException) throw t
      Timber.d(t)
    }
  }

  override fun toString(): String = "ManageElmeLin(productId=$productId)"
}
