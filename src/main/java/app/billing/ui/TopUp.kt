/*
 * Destination whose navigate delegates to k_2.u with the controller and paywall source.
 */
package app.billing.ui

import app.navigation2.PaywallEntryPoint
import app.dispatch2.d0_2
import org.slf4j.helpers.k_2

data class TopUp(val source: PaywallEntryPoint) : Destination() {
    override fun navigate(navController: d0_2) =
        k_2.u(navController, source)
}
