/*
 * Navigation action that opens the subscription route, passing the purchase source's value as the
 * entry point.
 */
package app.background.tasks

import androidx.navigation.NavController
import app.navigation2.PurchaseSource
import app.navigation2.SubscriptionRoute

data class OpenPlanScreen(
    val entryPoint: PurchaseSource,
) : NavRoute() {
    override fun onNavigate(navController: NavController) {
        navController.navigate(SubscriptionRoute(entryPoint.value))
    }
}
