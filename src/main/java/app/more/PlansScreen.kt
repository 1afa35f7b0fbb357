/*
 * Navigates to SubscriptionRoute, reading the ValueProvider's value when onChanged runs rather
 * than when the state is created.
 */
package app.more

import androidx.navigation.NavController
import app.navigation2.SubscriptionRoute
import app.navigation2.ValueProvider

data class PlansScreen(val entryPoint: ValueProvider) : BaseMoreState() {
    override fun onChanged(navController: NavController) {
        navController.navigate(SubscriptionRoute(entryPoint.value))
    }
}
