/*
 * Navigation target that moves the NavController to the Subscription route, passing
 * NavActionLambda(2) alongside it; its string form is OpenSubscription.
 */
package app.flow

import app.account.delete.NavActionLambda
import app.navigation4.Subscription
import androidx.navigation.NavController

data object OpenSubscriptionDestination : NavigationTarget() {

    override fun navigate(navController: NavController) {
        navController.navigate(NavActionLambda(2), Subscription)
    }

    override fun toString(): String {
        return "OpenSubscription"
    }
}
