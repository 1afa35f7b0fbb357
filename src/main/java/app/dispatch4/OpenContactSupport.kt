/*
 * Opens an email draft to the support address through an ACTION_SENDTO mailto intent, started from
 * the controller's context instead of a graph destination.
 */
package app.dispatch4

import garvinia.NavAction
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import java.util.concurrent.CancellationException
import timber.log.Timber

object OpenContactSupport : NavAction() {
    override fun navigate(navController: NavController): Unit = try {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:support@studio.example")
        }
        navController.context.startActivity(intent)
    } catch (t: Throwable) {
        // Cancellation is rethrown so it still propagates; any other failure, such as no app
        // handling mailto, is only logged.
        if (t is CancellationException) throw t
        Timber.d(t)
    }

    override fun hashCode(): Int = 245304892
    override fun equals(other: Any?): Boolean = other is OpenContactSupport
    override fun toString(): String = "OpenContactSupport"
}
