/*
 * Destination whose navigate passes title and urlString to shareText with the controller's
 * context.
 */
package app.billing.ui

import app.ui3.shareText
import app.dispatch2.d0_2

data class ShareLink(val title: String, val urlString: String) : Destination() {
    override fun navigate(navController: d0_2) =
        shareText(
            navController.context,
            title = title,
            text = urlString,
        )
}
