/*
 * Nav screen whose navigation is handed to k_2.u, together with the controller and paywall source.
 */
package app.creators

import app.navigation2.PaywallEntryPoint
import app.dispatch2.NavController
import org.slf4j.helpers.k_2

data class OpenTopUpScreen(
    val source: PaywallEntryPoint,
) : NavScreen() {
    override fun navigate(navController: NavController) {
        k_2.u(navController, source)
    }
}
