/*
 * Navigation state that opens the top-up flow through NavigationHelpers and forwards the paywall
 * entry point.
 */
package app.flow2

import app.blueprint2.NavigationHelpers
import app.navigation4.PaywallEntryPoint
import androidx.navigation.NavController

data class OpenTopUpScreen(
    val source: PaywallEntryPoint,
) : BaseState() {

    override fun accept(navController: NavController) {
        NavigationHelpers.navigateToTopUp(navController, source)
    }
}
