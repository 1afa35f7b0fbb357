/*
 * Navigation action that, instead of moving within the graph, asks the system to open a mail
 * composer addressed to the support mailbox.
 */
package app.banned

import app.blueprints.overview.NavAction
import androidx.navigation.NavController
import android.content.Intent
import android.net.Uri
import java.util.concurrent.CancellationException
import timber.log.Timber

object ContactSupportAction : NavAction() {
    override fun navigate(navController: NavController) {
        try {
            navController.context.startActivity(
                Intent(
                    Intent.ACTION_SENDTO,
                    Uri.parse("mailto:support@app.example")
                )
            )
        } catch (ex: Throwable) {
            // Cancellation is rethrown so cancelled work still stops; any other failure, such as
            // no app handling mailto, is only logged.
            if (ex is CancellationException) throw ex
            Timber.d(ex)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ContactSupportAction
    }

    override fun hashCode(): Int = 245304892

    override fun toString(): String = "OpenContactSupport"
}
