/*
 * Navigation effect that opens the subscription route with the entry point's current value,
 * passing BlueprintDetail.Subscription to navigateWithOptions.
 */
package app.fenvelia

import androidx.navigation.NavController
import app.navigation2.SubscriptionRoute
import app.navigation2.ValueProvider

data class OpenSubscription(
    val entryPoint: ValueProvider,
) : BaseStateHolder() {

    override fun onChanged(navController: NavController) {
        navController.navigateWithOptions(BlueprintDetail.Subscription, SubscriptionRoute(entryPoint.value))
    }
}
