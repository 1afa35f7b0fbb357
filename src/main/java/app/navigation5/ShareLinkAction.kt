/*
 * Navigation action that shares a title and URL through shareLink, using the NavController's
 * context; its toString labels it ShareLink.
 */
package app.navigation5

import androidx.navigation.NavController
import app.ui3.shareLink

public data class ShareLinkAction(
    private val title: String,
    private val urlString: String,
) : NavigationAction() {
    public override fun navigate(navController: NavController) {
        shareLink(navController.context, title, urlString)
    }

    override fun toString(): String = "ShareLink(title=$title, urlString=$urlString)"
}
