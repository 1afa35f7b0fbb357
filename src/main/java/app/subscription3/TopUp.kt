/*
 * A plan state that, when accepted, opens the paywall for the entry point it carries.
 */
package app.subscription3

import app.blueprint2.NavigationHelpers
import app.navigation4.PaywallEntryPoint
import androidx.navigation.NavController

data class TopUp(val source: PaywallEntryPoint) : BasePlanState() {
    override fun accept(navController: NavController) {
        NavigationHelpers.navigateToPaywall(navController, source)
    }
}
