/*
 * Navigation action that opens the subscription screen.
 */
package actions

import androidx.navigation.NavController
import app.navigation2.SubscriptionRoute

internal data object OpenSubscription : NavAction() {
    override fun accept(navController: NavController) {
        // With launchSingleTop, a subscription screen already on top is reused, not stacked.
        navController.navigate(SubscriptionRoute()) {
            launchSingleTop = true
        }
    }
}
