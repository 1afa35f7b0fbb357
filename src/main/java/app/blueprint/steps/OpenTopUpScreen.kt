/*
 * Delegates entirely to k_2.u, passing the controller and the unchanged source.
 */
package app.blueprint.steps

import app.navigation2.PaywallEntryPoint
import app.dispatch2.d0_2
import org.slf4j.helpers.k_2

data class OpenTopUpScreen(val source: PaywallEntryPoint): NavDestination() {
    override fun navigate(navController: d0_2) {
        k_2.u(navController, source)
    }
}
