/*
 * Nav screen that opens the token top-up screen for its paywall entry point (the token sheet).
 */
package app.creators

import app.navigation2.PaywallEntryPoint
import androidx.navigation.NavController
import app.blueprint2.NavigationHelpers

data class OpenTopUpScreen(
    val source: PaywallEntryPoint,
) : NavScreen() {
    override fun navigate(navController: NavController) {
        NavigationHelpers.navigateToTopUp(navController, source)
    }
}
