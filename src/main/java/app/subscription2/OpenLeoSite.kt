/*
 * Opens the stored url through the NavController's context; the controller is used only to get
 * that context.
 */
package app.subscription2

import androidx.navigation.NavController
import app.ui3.openUrl

data class OpenLeoSite(
    val url: String
): SubscriptionBase() {
    override fun onChanged(navController: NavController) {
        navController.context.openUrl(url)
    }
}
