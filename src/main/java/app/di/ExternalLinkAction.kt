/*
 * A singleton state holder that, on change, opens a constant page URL in a custom tab using the
 * controller's context.
 */
package app.di

import androidx.navigation.NavController
import app.ui3.openCustomTab

// External Links
internal data object ExternalLink : AbstractStateHolder() {
    private const val urlString = "https://app.example/terms-of-service?hideNavigation=true"

    override fun onChanged(navController: NavController) {
        openCustomTab(navController.context, urlString)
    }

    /**
     * Gives the printed form the URL constant instead of the default.
     */
    override fun toString(): String = "ExternalLink(urlString=$urlString)"
}
