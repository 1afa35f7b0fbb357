/*
 * Opens the subscription route tagged with the upsell entry point's value. launchSingleTop
 * prevents stacking duplicate copies on top.
 */
package app.generation

import androidx.navigation.NavController
import app.navigation2.SubscriptionRoute
import app.navigation2.UpsellRoute

data class OpenSubscription(val entryPoint: UpsellRoute) : EditorBaseAction() {
    override fun onChanged(navController: NavController) {
        val route = SubscriptionRoute(entryPoint.value)
        navController.navigate(route) {
            launchSingleTop = true
        }
    }
}
