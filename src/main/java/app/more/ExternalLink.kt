/*
 * Opens a URL by passing the NavController's context and the string to UiHelpers.openCustomTab.
 */
package app.more

import androidx.navigation.NavController
import app.ui3.UiHelpers

data class ExternalLink(val urlString: String) : BaseMoreState() {
    override fun onChanged(navController: NavController) = UiHelpers.openCustomTab(navController.context, urlString)
}
