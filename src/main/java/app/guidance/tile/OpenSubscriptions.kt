/*
 * Singleton navigation action that opens the subscription route, reusing it if it is already on
 * top.
 */
package app.guidance.tile

import androidx.navigation.NavController
import app.navigation2.SubscriptionRoute as Subscription

data object OpenSubscriptions : DaldaZaBase() {
    override fun accept(navController: NavController) {
        navController.navigate(Subscription()) { launchSingleTop = true }
    }
}
