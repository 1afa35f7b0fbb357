/*
 * Opens the token top-up screen for the unchanged source.
 */
package app.blueprint.steps

import app.navigation2.PaywallEntryPoint
import app.dispatch2.d0_2
import app.blueprint2.navigateToTopUp

data class OpenTopUpScreen(val source: PaywallEntryPoint): NavDestination() {
    override fun navigate(navController: d0_2) {
        navController.navigateToTopUp(source)
    }
}
