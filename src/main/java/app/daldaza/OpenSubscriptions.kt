/*
 * Navigation action that opens the subscriptions screen, keyed only by the entry point's source,
 * and requests a single-top launch.
 */
package app.daldaza

import androidx.navigation.NavController
import app.navigation2.EntryPointParams
import app.navigation2.SubscriptionEntryPoint

data class OpenSubscriptions(
    val entryPoint: SubscriptionEntryPoint
) : DaldaZaNavigationAction() {

    override fun registerRoute(navController: NavController) {
        val subscriptionsRoute = EntryPointParams(entryPoint.source)

        navController.navigate(subscriptionsRoute) { launchSingleTop = true }
    }
}
