/*
 * Navigates home, both Home arguments null, with navigation options built from a lambda.
 */
package app.more.ui

import app.navigation4.Home
import app.time.AppUtils
import app.topup2.NavOptionsAction
import androidx.navigation.NavController

public data object OpenHome : BillingViewState() {
    override fun accept(navController: NavController) {
        // The lambda yields the OpenTokenOverview action that the options are built from.
        val options = AppUtils.createOptions({ NavOptionsAction.OpenTokenOverview })
        navController.navigate(Home(null, null), options)
    }
}
