/*
 * Opens the URL in a custom tab, using the NavController only for its context rather than to
 * navigate.
 */
package app.more.ui

import app.tokens.ui.TokenUiHelpers
import androidx.navigation.NavController

public data class ExternalLink(val urlString: String) : BillingViewState() {
    override fun accept(navController: NavController) {
        TokenUiHelpers.openCustomTab(context = navController.context, urlString = urlString)
    }
}
