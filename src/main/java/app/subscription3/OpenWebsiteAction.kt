/*
 * Plan action that opens its url in a custom tab through TokenUiHelpers; two actions are equal
 * exactly when their urls are equal, and the hash follows the url.
 */
package app.subscription3

import app.tokens.ui.TokenUiHelpers
import androidx.navigation.NavController

internal class OpenWebsiteAction(val url: String) : BasePlanState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenWebsiteAction) return false

        val url1 = url
        val url2 = other.url

        return url1 == url2
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "OpenLeoSite(url=$url)"

    override fun accept(navController: NavController) {
        TokenUiHelpers.openCustomTab(navController.context, url)
    }
}
