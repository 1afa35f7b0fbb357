/*
 * Destination whose navigate passes title and urlString to shareText with the controller's
 * context.
 */
package app.billing.ui

import app.ui3.shareText
import androidx.navigation.NavController

data class ShareLink(val title: String, val urlString: String) : Destination() {
    override fun navigate(navController: NavController) =
        shareText(
            navController.context,
            title = title,
            text = urlString,
        )
}
