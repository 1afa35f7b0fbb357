/*
 * A singleton destination that opens the subscription route.
 */
package app.guidance3

import androidx.navigation.NavController
import app.navigation2.SubscriptionRoute

data object OpenSubscription : NavDestination() {
    override fun accept(navController: NavController) {
        // Single-top reuses a subscription entry already on top.
        navController.navigate(SubscriptionRoute()) { launchSingleTop = true }
    }
}
