/*
 * Opens the community invite link through an ACTION_VIEW intent, started from the controller's
 * context instead of a graph destination.
 */
package app.dispatch4

import garvinia.NavAction
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import java.util.concurrent.CancellationException
import timber.log.Timber

object OpenDiscord : NavAction() {
    override fun navigate(navController: NavController): Unit = try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://discord.com/invite/example-studio")
        }
        navController.context.startActivity(intent)
    } catch (t: Throwable) {
        // Cancellation is rethrown so it still propagates; any other failure, such as no browser
        // handling the link, is only logged.
        if (t is CancellationException) throw t
        Timber.d(t)
    }

    override fun hashCode(): Int = 1172092703
    override fun equals(other: Any?): Boolean = other is OpenDiscord
    override fun toString(): String = "OpenDiscord"
}
