/*
 * Event that navigates to the Home destination, passing null for both Home arguments and
 * navigation options built by AppUtils.
 */
package account.ui

import androidx.navigation.NavController
import app.navigation.EventListener
import app.navigation2.Home
import app.navigation3.LambdaDispatcher
import app.util.AppUtils

/**
 * Object representing the "OpenHome" event.
 */
public data object OpenHome : EventListener {
    override fun onEvent(navController: NavController) {
        val options = AppUtils.buildOptions(LambdaDispatcher(3))
        navController.navigate(Home(null, null), options)
    }
}
