/*
 * Destination whose navigate passes title and urlString to shareText, called on the controller's
 * a.
 */
package app.billing.ui

import app.core2.shareText
import app.dispatch2.d0_2

data class ShareLink(val title: String, val urlString: String) : Destination() {
    override fun navigate(navController: d0_2) =
        navController.a.shareText(
            title = title,
            urlString = urlString,
        )
}
