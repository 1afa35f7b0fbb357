/*
 * Action that hands a title and URL string to the share helper on the navigator's context.
 */
package app.profile2

import app.core2.shareText
import app.dispatch2.NavController

data class ShareLinkAction(
    val title: String,
    val urlString: String,
) : BaseSettingsState() {
    override fun onEvent(navController: NavController) {
        navController.context.shareText(title = title, urlString)
    }

    override fun toString(): String = "ShareLink(title=$title, urlString=$urlString)"

}
