/*
 * Opens the paywall through the shared navigation helper, passing along the entry point given when
 * the action was created.
 */
package app.more.ui

import app.blueprint2.NavigationHelpers
import app.navigation4.PaywallEntryPoint
import androidx.navigation.NavController

public data class TopUp(val source: PaywallEntryPoint) : BillingViewState() {

    override fun accept(navController: NavController) {
        NavigationHelpers.openPaywall(navController, source)
    }
}
