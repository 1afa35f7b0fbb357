/*
 * Shares a titled URL as text, using the NavController only for its context rather than to
 * navigate.
 */
package app.more.ui

import app.tokens.ui.TokenUiHelpers
import androidx.navigation.NavController

public data class ShareLink(val title: String, val urlString: String) : BillingViewState() {
    override fun accept(navController: NavController) {
        TokenUiHelpers.shareText(context = navController.context, title = title, urlString = urlString)
    }
}
