/*
 * Navigation action that navigates to a SubscriptionRoute built with no arguments, imported under
 * the alias Subscription.
 */
package app.navigation2

import app.navigation2.SubscriptionRoute as Subscription
import androidx.navigation.NavController

data object OpenPlanScreen : NavAction() {
    override fun navigate(navController: NavController) {
        navController.navigate(Subscription())
    }
}
