/*
 * Navigation option that opens a fixed URL in a custom tab instead of moving the NavController to
 * a destination. Two instances are equal exactly when their URLs match.
 */
package app.state4

import app.ui3.UiHelpers
import text.Strings
import androidx.navigation.NavController

internal class ExternalLink(val urlString: String) : AspectRatioOption() {
    override fun navigate(navController: NavController) {
        navController.a_4.let {
            UiHelpers.openCustomTab(it, urlString)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalLink) return false
        if (urlString != other.urlString) return false
        return true
    }

    /**
     * Hashes only the URL, in line with equals.
     */
    override fun hashCode(): Int {
        return urlString.hashCode()
    }

    override fun toString(): String {
        return Strings.concat("ExternalLink(urlString=", urlString, ")")
    }
}
