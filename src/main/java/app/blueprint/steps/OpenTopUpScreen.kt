/*
 * Opens the token top-up screen for the unchanged source.
 */
package app.blueprint.steps

import app.navigation2.PaywallEntryPoint
import app.blueprint2.navigateToTopUp
import androidx.navigation.NavController

data class OpenTopUpScreen(val source: PaywallEntryPoint): NavDestination() {
    override fun navigate(navController: NavController) {
        navController.navigateToTopUp(source)
    }
}
