/*
 * A singleton action with no data that navigates to the subscription destination.
 */
package app.more.ui

import app.navigation4.Subscription
import androidx.navigation.NavController

public data object PlansScreen : BillingViewState() {

    override fun accept(navController: NavController) {
        navController.navigate(Subscription)
    }
}
