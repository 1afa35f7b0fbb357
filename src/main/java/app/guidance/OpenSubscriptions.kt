/*
 * This state opens the subscription screen for the upsell entry point's value; launchSingleTop
 * keeps repeated triggers from stacking duplicate screens.
 */
package app.guidance

import androidx.navigation.NavController
import app.navigation2.SubscriptionRoute
import app.navigation2.UpsellRoute

data class OpenSubscriptions(
    val entryPoint: UpsellRoute
) : BaseComposeState() {
    override fun onChanged(navController: NavController) {
        val subscriptionRoute = SubscriptionRoute(entryPoint.value)
        navController.navigate(subscriptionRoute) { launchSingleTop = true }
    }
}
