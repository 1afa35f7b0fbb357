/*
 * Stateless singleton whose accept navigates to a newly built SubscriptionRoute.
 */
package app.navigation3

import app.navigation2.SubscriptionRoute
import androidx.navigation.NavController

data object PlansScreen : BaseSettingsState() {
    override fun accept(navController: NavController) {
        navController.navigate(SubscriptionRoute())
    }
}
