package app.navigation3

import app.navigation2.SubscriptionRoute
import app.util3.f0_2

data object PlansScreen : BaseSettingsState() {
    /**
     * Navigates to the Subscription route through the given navigation controller.
     */
    override fun accept(navController: f0_2) {
        navController.navigate(SubscriptionRoute())
    }
}
