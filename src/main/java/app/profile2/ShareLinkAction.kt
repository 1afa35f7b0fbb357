/*
 * Action that hands a title and URL string to the share helper on the navigator's context.
 */
package app.profile2

import androidx.navigation.NavController
import app.ui3.shareText

data class ShareLinkAction(
    val title: String,
    val urlString: String,
) : BaseSettingsState() {
    override fun onEvent(navController: NavController) {
        shareText(navController.context, title = title, urlString)
    }

    override fun toString(): String = "ShareLink(title=$title, urlString=$urlString)"

}
