/*
 * Opens the subscription route, passing the value of the held purchase source as the route's entry
 * point.
 */
package app.navigation5

import androidx.navigation.NavController
import app.navigation2.PurchaseSource
import app.navigation2.SubscriptionRoute

internal data class PlansScreen(
    val entryPoint: PurchaseSource,
) : NavigationAction() {
    override fun navigate(navController: NavController) {
        navController.navigate(SubscriptionRoute(entryPoint = entryPoint.value))
    }
}
