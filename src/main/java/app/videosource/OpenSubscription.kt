/*
 * Navigation action that opens the subscription screen without stacking a duplicate copy when that
 * screen is already on top.
 */
package app.videosource

import androidx.navigation.NavController
import subscription.SubscriptionRoute

internal data object OpenSubscription : VideoSourceAction() {
    override fun navigate(navController: NavController) =
        navController.navigate(SubscriptionRoute(21)) { launchSingleTop = true }
}
