/*
 * Navigates to SubscriptionRoute, tagged with the upsell entry point, when onChanged runs.
 */
package app.quasalor

import androidx.navigation.NavController
import app.navigation2.SubscriptionRoute
import app.navigation2.UpsellRoute

data class OpenSubscriptionAction(val entryPoint: UpsellRoute) : BlueprintDetail() {

    override fun onChanged(navController: NavController) {
        // Only entryPoint.value reaches the route; single-top launch prevents a duplicate top
        // entry.
        navController.navigate(SubscriptionRoute(entryPoint.value)) { launchSingleTop = true }
    }

    override fun toString(): String = "OpenSubscription(entryPoint=$entryPoint)"
}
