/*
 * Navigates to Home with both arguments null, using options built by AppUtils.buildOptions from a
 * LambdaDispatcher(14).
 */
package app.billing.ui

import androidx.navigation.NavController
import app.navigation2.Home
import app.navigation3.LambdaDispatcher
import app.util.AppUtils

/**
 * Dispatcher: navigate to home screen.
 */
data object OpenHome : Destination() {
    override fun navigate(navController: NavController) {
        val options = AppUtils.buildOptions(LambdaDispatcher(14))
        navController.navigate(Home(null, null), options)
    }
}
