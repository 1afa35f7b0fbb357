/*
 * Event that builds a subscription route from the entry point's value and navigates to it through
 * navigateWith, passing DetailLambda(1) along with the route.
 */
package app.generation5

import androidx.navigation.NavController
import app.navigation2.SubscriptionRoute
import app.navigation2.ValueProvider

data class OpenSubscription(val entryPoint: ValueProvider) : BaseEvent() {
    override fun onChanged(navController: NavController) {
        val navigation = SubscriptionRoute(entryPoint.value)
        navController.navigateWith(DetailLambda(1), navigation)
    }
}
