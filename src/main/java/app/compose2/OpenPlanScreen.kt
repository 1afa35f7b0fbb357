/*
 * Navigation action that opens the subscription screen, tagged with the purchase source.
 */
package app.compose2

import app.callbacks.AppNavigator
import app.navigation2.PurchaseSource
import app.navigation2.SubscriptionRoute

/** Opens the subscription plans screen. */
data class OpenPlanScreen(val entryPoint: PurchaseSource) : ActionBase() {
    override fun execute(navController: AppNavigator) {
        // The route receives the source's value, not the enum-like object itself.
        navController.navigate(SubscriptionRoute(entryPoint.value))
    }
}
