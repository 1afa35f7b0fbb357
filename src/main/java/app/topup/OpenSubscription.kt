/*
 * A navigation action that opens the subscription screen, passing the entry point's value into the
 * SubscriptionRoute it navigates to.
 */
package app.topup

import androidx.navigation.NavController
import app.media3.MultiCaseFunction
import app.navigation2.PurchaseSource
import app.navigation2.SubscriptionRoute

data class OpenSubscription(val entryPoint: PurchaseSource) : TopUpBase() {
    override fun onChanged(navController: NavController) {
        val entryPoint = entryPoint
        val subscriptionRoute = SubscriptionRoute(entryPoint.value)
        navController.navigate(MultiCaseFunction(10), subscriptionRoute)
    }
}
