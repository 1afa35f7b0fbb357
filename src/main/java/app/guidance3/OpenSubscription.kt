package app.guidance3

import app.util3.NavController
import app.navigation4.Subscription

/**
 * Carries no arguments, so one shared instance serves every navigation request.
 */
data object OpenSubscription : NavDestination() {
    override fun accept(navController: NavController) {
        navController.navigate({ launchSingleTop = true }, destination = Subscription)
    }
}
