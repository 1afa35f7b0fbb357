/*
 * Destination whose navigate opens the token top-up route with the paywall source's value.
 */
package app.billing.ui

import app.navigation2.PaywallEntryPoint
import app.dispatch2.d0_2

data class TopUp(val source: PaywallEntryPoint) : Destination() {
    override fun navigate(navController: d0_2) =
        navController.navigate(app.navigation2.TopUp(source.value))
}
