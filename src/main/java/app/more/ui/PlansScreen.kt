package app.more.ui

import app.navigation4.Subscription
import app.util3.NavController

public data object PlansScreen : BillingViewState() {

    /**
     * Opens the subscription destination; no arguments are needed, so a data object.
     */
    override fun accept(navController: NavController) {
        navController.navigate(Subscription)
    }
}
