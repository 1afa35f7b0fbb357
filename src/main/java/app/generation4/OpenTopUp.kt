package app.generation4

import app.navigation4.PaywallEntryPoint
import app.blueprint2.NavigationHelpers
import androidx.navigation.NavController

/**
 * Navigation action that delegates to NavigationHelpers.openTopUp, passing the NavController and
 * its PaywallEntryPoint source.
 */
data class OpenTopUp(val source: PaywallEntryPoint) : NavigationAction() {
    override fun navigate(navController: NavController) {
        NavigationHelpers.openTopUp(navController, source)
    }
}
