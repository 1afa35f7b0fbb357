/*
 * Shares a title and URL by handing them, with the NavController's context, to
 * UiHelpers.shareText.
 */
package app.more

import androidx.navigation.NavController
import app.ui3.UiHelpers

data class ShareLink(val title: String, val urlString: String) : BaseMoreState() {
    override fun onChanged(navController: NavController) = UiHelpers.shareText(navController.context, title, urlString)
}
