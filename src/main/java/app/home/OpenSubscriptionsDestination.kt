/*
 * Navigation event that opens the subscription route with the entry point's value, passing a
 * ReducerLambda as the options argument. Equality comes from the data class.
 */
package app.home

import androidx.navigation.NavController
import app.navigation2.SubscriptionRoute
import app.navigation2.ValueProvider
import app.fenvelia.ReducerLambda

data class OpenSubscriptionsDestination(val entryPoint: ValueProvider) : BaseEvent() {
    override fun navigate(navController: NavController) {
        navController.navigateWithOptions(
            ReducerLambda(24),
            SubscriptionRoute(entryPoint = entryPoint.value)
        )
    }

    override fun toString(): String = "OpenSubscriptions(entryPoint=$entryPoint)"
}
