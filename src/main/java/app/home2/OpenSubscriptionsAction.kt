/*
 * Navigation action that opens the Subscription route through navigateWith, tagged with
 * NavAid.Subscriptions.
 */
package app.home2

import androidx.navigation.NavController
import app.navaid.NavAid
import app.navigation4.Subscription

data object OpenSubscriptions : ActionHandler() {
    override fun navigate(navController: NavController) {
        navController.navigateWith(NavAid.Subscriptions, Subscription)
    }
}
