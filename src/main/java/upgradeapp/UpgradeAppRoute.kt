/*
 * The navigation actions of the upgrade prompt: the view model sends one as a navigation event,
 * and the action carries itself out on the nav controller it is given.
 */
package upgradeapp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import app.navigation.EventListener
import timber.log.Timber

/** A navigation action of the upgrade prompt; [navigate] performs it on the controller. */
sealed class UpgradeAppRoute : EventListener {
    /** Performs this action on [navController]. */
    abstract fun navigate(navController: NavController)

    override fun onEvent(controller: NavController) = navigate(controller)
}

/** Opens the app's page in the store, where the user can update it. */
data object OpenStoreListing : UpgradeAppRoute() {
    override fun navigate(navController: NavController) {
        val context = navController.context
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No store app to open the page: logged and dropped.
            Timber.d(e)
        }
    }
}
