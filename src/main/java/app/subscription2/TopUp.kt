/*
 * Navigates to the top-up flow through navigateToTopUp, passing along the entry point that
 * triggered it.
 */
package app.subscription2

import androidx.navigation.NavController
import app.navigation2.UpsellEntryPoint
import app.util.navigateToTopUp

data class TopUp(
    val source: UpsellEntryPoint
): SubscriptionBase() {
    override fun onChanged(navController: NavController) {
        navController.navigateToTopUp(source)
    }
}
