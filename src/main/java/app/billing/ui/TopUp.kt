/*
 * Destination whose navigate opens the token top-up route with the paywall source's value.
 */
package app.billing.ui

import app.navigation2.PaywallEntryPoint
import androidx.navigation.NavController

data class TopUp(val source: PaywallEntryPoint) : Destination() {
    override fun navigate(navController: NavController) =
        navController.navigate(app.navigation2.TopUp(source.value))
}
