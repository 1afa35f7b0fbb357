/*
 * Opens the URL in a custom tab using the controller's context instead of navigating to a route.
 */
package app.billing.ui

import app.ui3.openCustomTab as openUrlInCustomTab
import androidx.navigation.NavController

data class ExternalLink(val urlString: String) : Destination() {
    override fun navigate(dispatcher: NavController) {
        openUrlInCustomTab(dispatcher.context, urlString)
    }
}
