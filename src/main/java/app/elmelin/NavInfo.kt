/*
 * A top-up navigation event that opens the auto top-up information page in the browser.
 */
package app.elmelin

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import java.util.concurrent.CancellationException
import timber.log.Timber

/** Opens [url] through an ACTION_VIEW intent; a null url does nothing. */
internal data class NavInfo(val url: String?) : TopUpBase() {
  override fun onEvent(navController: NavController) {
    if (url == null) return
    try {
      navController.context.startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
    } catch (t: Throwable) {
      // Cancellation is rethrown; other failures, such as no browser, are only logged.
      if (t is CancellationException) throw t
      Timber.d(t)
    }
  }

  override fun toString(): String = "Info(url=$url)"
}
